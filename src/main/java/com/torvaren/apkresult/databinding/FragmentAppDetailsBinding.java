/*
 * Wraps a fragment_app_details view tree and exposes its WebView child, found by the
 * appDetailWebView id, as a non-null field; inflate builds the tree from the layout resource and
 * passes it to bind, which throws when the WebView is absent.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.apkresult.R;

/**
 * Holds the views of the fragment_app_details layout, with a FrameLayout at its root.
 */
public final class FragmentAppDetailsBinding implements ViewBinding {
    /**
     * Unlike the activity bindings, the root here is a FrameLayout, and getRoot returns that
     * narrower type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView appDetailWebView;

    private FragmentAppDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull WebView appDetailWebView) {
        this.rootView = rootView;
        this.appDetailWebView = appDetailWebView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so that bind gets the layout's own root; with attachToParent true, the
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_app_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppDetailsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.appDetailWebView;
            WebView appDetailWebView = ViewBindings.findChildViewById(rootView, id);
            if (appDetailWebView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout, even with the WebView
            // present.
            return new FragmentAppDetailsBinding((FrameLayout) rootView, appDetailWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
