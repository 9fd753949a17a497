/*
 * Wraps an activity_search view tree and exposes a text field, an image view, a RecyclerView and a
 * ShimmerFrameLayout as non-null fields. Both inflate overloads inflate the layout resource
 * detached and then call bind, which also works on an existing tree. bind finds each id below the
 * root and throws before construction if any is absent.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torvaren.apkresult.R;

/**
 * Holds the views of the activity_search layout, with a LinearLayout at its root.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView clearText;

    @NonNull
    public final AppCompatEditText etSearchByName;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    private ActivitySearchBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView clearText, @NonNull AppCompatEditText etSearchByName,
            @NonNull RecyclerView rvSearch, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.clearText = clearText;
        this.etSearchByName = etSearchByName;
        this.rvSearch = rvSearch;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but never attaching here keeps the return value the layout's own root for
        // bind, while still letting the parent supply layout params; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Lookups follow field order, clear_text first, so the error names the first missing view
        // in that order.
        missingId: {
            id = R.id.clear_text;
            AppCompatImageView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.etSearchByName;
            AppCompatEditText etSearchByName = ViewBindings.findChildViewById(rootView, id);
            if (etSearchByName == null) {
                break missingId;
            }

            id = R.id.rvSearch;
            RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            // The root cast is checked only here, after all lookups, and throws ClassCastException
            // for a root that is not a LinearLayout.
            return new ActivitySearchBinding((LinearLayout) rootView, clearText, etSearchByName,
                    rvSearch, shimmer);
        }
        // id still holds the failing lookup's value when control reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
