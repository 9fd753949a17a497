/*
 * Wraps an activity_main view tree and exposes fifteen of its descendants as typed, non-null
 * fields: two AppCompatEditText fields, three AppCompatImageViews and a plain ImageView, two
 * RecyclerViews, a SwipeRefreshLayout, a ShimmerFrameLayout, a Toolbar, a text view, a button and
 * two containers. Both inflate overloads build the tree from the layout resource and pass it to
 * bind, the single place where the fields are filled. bind resolves all fifteen ids in a fixed
 * order and either returns a fully populated binding or throws, so code holding an instance need
 * not check any field for null.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torvaren.apkresult.R;

/**
 * Holds the views of the activity_main layout, with a LinearLayout at its root.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView actionDown;

    /**
     * Filled from the base_toolbar id, just as clearText is filled from clear_text; the field
     * names do not match the ids letter for letter.
     */
    @NonNull
    public final Toolbar baseToolbar;

    @NonNull
    public final LinearLayoutCompat catSearchLayout;

    @NonNull
    public final AppCompatImageView clearCatText;

    @NonNull
    public final AppCompatImageView clearText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatEditText etCatSearchByName;

    @NonNull
    public final AppCompatEditText etSearchByName;

    @NonNull
    public final AppCompatImageView ivFilter;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final AppCompatButton searchBtn;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final AppCompatTextView toolbarText;

    /**
     * Receives the views in the order bind looks them up and the fields are declared. Several
     * parameters share a type, such as the two RecyclerViews and the three AppCompatImageViews, so
     * a swapped argument would still compile and silently bind the wrong view.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionDown,
            @NonNull Toolbar baseToolbar, @NonNull LinearLayoutCompat catSearchLayout,
            @NonNull AppCompatImageView clearCatText, @NonNull AppCompatImageView clearText,
            @NonNull FrameLayout container, @NonNull AppCompatEditText etCatSearchByName,
            @NonNull AppCompatEditText etSearchByName, @NonNull AppCompatImageView ivFilter,
            @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rv,
            @NonNull RecyclerView rvCategory, @NonNull AppCompatButton searchBtn,
            @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView toolbarText) {
        this.rootView = rootView;
        this.actionDown = actionDown;
        this.baseToolbar = baseToolbar;
        this.catSearchLayout = catSearchLayout;
        this.clearCatText = clearCatText;
        this.clearText = clearText;
        this.container = container;
        this.etCatSearchByName = etCatSearchByName;
        this.etSearchByName = etSearchByName;
        this.ivFilter = ivFilter;
        this.pullToRefresh = pullToRefresh;
        this.rv = rv;
        this.rvCategory = rvCategory;
        this.searchBtn = searchBtn;
        this.shimmer = shimmer;
        this.toolbarText = toolbarText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root on every call, typed as LinearLayout rather than the View the
        // interface declares.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached result with no parent layout params; attaching the root is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout's own root and can be
        // passed to bind; attaching is done here with addView, which needs parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Fifteen lookups run in field order; if more than one view is absent, only the first
        // missing id in that order reaches the exception message.
        missingId: {
            id = R.id.actionDown;
            // ViewBindings.findChildViewById searches below rootView rather than only its direct
            // children, so these views need not be immediate children of the root.
            ImageView actionDown = ViewBindings.findChildViewById(rootView, id);
            if (actionDown == null) {
                break missingId;
            }

            id = R.id.base_toolbar;
            Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (baseToolbar == null) {
                break missingId;
            }

            id = R.id.catSearchLayout;
            LinearLayoutCompat catSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (catSearchLayout == null) {
                break missingId;
            }

            id = R.id.clearCatText;
            AppCompatImageView clearCatText = ViewBindings.findChildViewById(rootView, id);
            if (clearCatText == null) {
                break missingId;
            }

            id = R.id.clear_text;
            AppCompatImageView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.etCatSearchByName;
            AppCompatEditText etCatSearchByName = ViewBindings.findChildViewById(rootView, id);
            if (etCatSearchByName == null) {
                break missingId;
            }

            id = R.id.etSearchByName;
            AppCompatEditText etSearchByName = ViewBindings.findChildViewById(rootView, id);
            if (etSearchByName == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.pullToRefresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.searchBtn;
            AppCompatButton searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.toolbarText;
            AppCompatTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }

            // Reached only when all fifteen local variables are non-null; the root cast throws
            // ClassCastException if the layout's top view is not a LinearLayout.
            return new ActivityMainBinding((LinearLayout) rootView, actionDown, baseToolbar,
                    catSearchLayout, clearCatText, clearText, container, etCatSearchByName,
                    etSearchByName, ivFilter, pullToRefresh, rv, rvCategory, searchBtn, shimmer,
                    toolbarText);
        }
        // id still holds the value of the failed lookup, so the name resolved here is that view's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
