/*
 * Wraps an activity_splash view tree and exposes its one AppCompatButton, found by the btn id, as
 * a non-null field; inflate builds the tree and passes it to bind, which returns the binding or
 * throws when the button is absent.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.apkresult.R;

/**
 * Holds the views of the activity_splash layout, with a LinearLayout at its root.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btn;

    private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btn) {
        this.rootView = rootView;
        this.btn = btn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent, and its root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent together with attachToParent true throws at addView, since attaching is
        // done by hand.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btn;
            AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here even when btn was
            // found.
            return new ActivitySplashBinding((LinearLayout) rootView, btn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
