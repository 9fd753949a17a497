/*
 * Wraps the update_dialog layout, keeping references to its two buttons, button panel, title and
 * message texts, progress bar, and the two texts around it, under a RelativeLayout root. inflate
 * builds the tree and calls bind. bind finds the eight children in a fixed order and throws,
 * naming the first absent ID, before any instance is created. An existing view that already uses
 * this layout can be passed to bind directly.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.apkresult.R;

public final class UpdateDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. It must be a RelativeLayout because bind casts it to one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each of these public fields is final and non-null after construction, since bind reaches the
     * constructor only when all eight lookups succeed.
     */
    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnInstall;

    @NonNull
    public final RelativeLayout buttonPanel;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView progressEndText;

    @NonNull
    public final TextView progressStartText;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private so that bind is the only path to an instance.
     */
    private UpdateDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnInstall,
            @NonNull RelativeLayout buttonPanel, @NonNull AppCompatTextView message,
            @NonNull ProgressBar progressBar1, @NonNull TextView progressEndText,
            @NonNull TextView progressStartText, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnInstall = btnInstall;
        this.buttonPanel = buttonPanel;
        this.message = message;
        this.progressBar1 = progressBar1;
        this.progressEndText = progressEndText;
        this.progressStartText = progressStartText;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params and is not attached.
     */
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the dialog layout's own root, which bind casts. With
        // true it would return parent instead. Attachment follows on the next lines when
        // requested.
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup so that a null result leaves it naming the missing view when
     * the break skips the remaining checks.
     */
    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnInstall;
            AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
            if (btnInstall == null) {
                break missingId;
            }

            id = R.id.buttonPanel;
            RelativeLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
            if (buttonPanel == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.progressEndText;
            TextView progressEndText = ViewBindings.findChildViewById(rootView, id);
            if (progressEndText == null) {
                break missingId;
            }

            id = R.id.progressStartText;
            TextView progressStartText = ViewBindings.findChildViewById(rootView, id);
            if (progressStartText == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Runs only after all eight lookups returned views; a non-RelativeLayout root throws
            // ClassCastException at this cast.
            return new UpdateDialogBinding((RelativeLayout) rootView, btnCancel, btnInstall,
                    buttonPanel, message, progressBar1, progressEndText, progressStartText, title);
        }
        // Example: if progressBar1 is missing, the break arrives with id equal to
        // R.id.progressBar1, and the message carries its full resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
