/*
 * Binds the main_fragment layout: four buttons and a title text view found among the root's
 * children, plus the root LinearLayout itself. bind checks each child ID in order and throws on
 * the first one missing. Both inflate overloads route through bind.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.apkresult.R;

public final class MainFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot and is the same object as the public main field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button bundled;

    @NonNull
    public final Button camera;

    @NonNull
    public final Button clear;

    @NonNull
    public final Button everything;

    /**
     * Refers to the root view, not a child, so main and getRoot() return one and the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView singleTitle;

    /**
     * Private; only bind calls it, and only after every child view has been found.
     */
    private MainFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button bundled,
            @NonNull Button camera, @NonNull Button clear, @NonNull Button everything,
            @NonNull LinearLayout main, @NonNull TextView singleTitle) {
        this.rootView = rootView;
        this.bundled = bundled;
        this.camera = camera;
        this.clear = clear;
        this.everything = everything;
        this.main = main;
        this.singleTitle = singleTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is called on it.
     */
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as this layout's own top view for bind, while parent
        // still shapes its layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * On a null lookup the break exits with id still set to the missing child's ID, so later IDs
     * are never checked.
     */
    @NonNull
    public static MainFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.bundled;
            Button bundled = ViewBindings.findChildViewById(rootView, id);
            if (bundled == null) {
                break missingId;
            }

            id = R.id.camera;
            Button camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.clear;
            Button clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.everything;
            Button everything = ViewBindings.findChildViewById(rootView, id);
            if (everything == null) {
                break missingId;
            }

            // Taken from rootView by cast rather than by lookup, since this field is the root
            // itself. A root that is not a LinearLayout throws ClassCastException here, before
            // singleTitle is checked.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.singleTitle;
            TextView singleTitle = ViewBindings.findChildViewById(rootView, id);
            if (singleTitle == null) {
                break missingId;
            }

            return new MainFragmentBinding((LinearLayout) rootView, bundled, camera, clear,
                    everything, main, singleTitle);
        }
        // For example, with no camera button, id is R.id.camera at the break and the message gives
        // that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
