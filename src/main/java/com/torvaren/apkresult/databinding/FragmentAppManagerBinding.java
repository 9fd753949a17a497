/*
 * Binds the fragment_app_manager layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind finds the
 * RecyclerView and the ShimmerFrameLayout by id once and keeps them in final fields, so callers
 * read the fields instead of searching the tree again. A layout lacking either id makes bind throw
 * a NullPointerException that names the missing resource.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torvaren.apkresult.R;

/**
 * Holds the views of the fragment_app_manager layout, with a FrameLayout at its root.
 */
public final class FragmentAppManagerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvAppList;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    private FragmentAppManagerBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvAppList, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.rvAppList = rvAppList;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent while
        // still returning the inflated root, which bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_app_manager, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, as it is dereferenced only
            // in this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppManagerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.rvAppList;
            RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
            if (rvAppList == null) {
                break missingId;
            }

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout, or a ClassCastException is
            // thrown here.
            return new FragmentAppManagerBinding((FrameLayout) rootView, rvAppList, shimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
