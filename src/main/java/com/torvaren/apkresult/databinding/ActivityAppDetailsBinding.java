/*
 * Binds the views of the activity_app_details layout to typed fields, each looked up once by id
 * when the binding is made. inflate builds the layout without attaching it, adds it to the parent
 * only when asked, and passes it to bind. bind looks up the thirteen child views in field order
 * and stops at the first one absent, throwing with its resource name; otherwise it builds the
 * binding around the root cast to LinearLayout.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.apkresult.R;

/**
 * Holds the views of the activity_app_details layout, with a LinearLayout at its root.
 */
public final class ActivityAppDetailsBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; the child fields below all sit inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView appCat;

    @NonNull
    public final WebView appDetailWebView;

    @NonNull
    public final AppCompatImageView appLogo;

    @NonNull
    public final AppCompatButton btnDownloadAPK;

    @NonNull
    public final AppCompatButton btnDownloadAPK2;

    /**
     * Looked up under the layout id rating_bar_small; the field name is that id in camel case.
     */
    @NonNull
    public final AppCompatRatingBar ratingBarSmall;

    @NonNull
    public final AppCompatTextView tvAppBy;

    @NonNull
    public final AppCompatTextView tvRatingOutOf;

    @NonNull
    public final AppCompatTextView tvRatingText;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUpdatedDate;

    @NonNull
    public final AppCompatTextView tvVersion;

    @NonNull
    public final WebView whatsNewWebView;

    /**
     * Private, so bind is the only way to get an instance, and each view it receives has already
     * been checked for null.
     */
    private ActivityAppDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView appCat, @NonNull WebView appDetailWebView,
            @NonNull AppCompatImageView appLogo, @NonNull AppCompatButton btnDownloadAPK,
            @NonNull AppCompatButton btnDownloadAPK2, @NonNull AppCompatRatingBar ratingBarSmall,
            @NonNull AppCompatTextView tvAppBy, @NonNull AppCompatTextView tvRatingOutOf,
            @NonNull AppCompatTextView tvRatingText, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvUpdatedDate, @NonNull AppCompatTextView tvVersion,
            @NonNull WebView whatsNewWebView) {
        this.rootView = rootView;
        this.appCat = appCat;
        this.appDetailWebView = appDetailWebView;
        this.appLogo = appLogo;
        this.btnDownloadAPK = btnDownloadAPK;
        this.btnDownloadAPK2 = btnDownloadAPK2;
        this.ratingBarSmall = ratingBarSmall;
        this.tvAppBy = tvAppBy;
        this.tvRatingOutOf = tvRatingOutOf;
        this.tvRatingText = tvRatingText;
        this.tvTitle = tvTitle;
        this.tvUpdatedDate = tvUpdatedDate;
        this.tvVersion = tvVersion;
        this.whatsNewWebView = whatsNewWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to resolve the root's layout attributes
     * against.
     */
    @NonNull
    public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so the parent only supplies layout
        // parameters; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_app_details, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds these ids, but the root itself must be a LinearLayout
     * or the cast below throws ClassCastException.
     */
    @NonNull
    public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is overwritten before each lookup, and the lookups after a missing view never
            // run, so only the first missing id is reported.
            id = R.id.appCat;
            AppCompatTextView appCat = ViewBindings.findChildViewById(rootView, id);
            if (appCat == null) {
                break missingId;
            }

            id = R.id.appDetailWebView;
            WebView appDetailWebView = ViewBindings.findChildViewById(rootView, id);
            if (appDetailWebView == null) {
                break missingId;
            }

            id = R.id.appLogo;
            AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.btnDownloadAPK;
            AppCompatButton btnDownloadAPK = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadAPK == null) {
                break missingId;
            }

            id = R.id.btnDownloadAPK2;
            AppCompatButton btnDownloadAPK2 = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadAPK2 == null) {
                break missingId;
            }

            id = R.id.rating_bar_small;
            AppCompatRatingBar ratingBarSmall = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarSmall == null) {
                break missingId;
            }

            id = R.id.tvAppBy;
            AppCompatTextView tvAppBy = ViewBindings.findChildViewById(rootView, id);
            if (tvAppBy == null) {
                break missingId;
            }

            id = R.id.tvRatingOutOf;
            AppCompatTextView tvRatingOutOf = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingOutOf == null) {
                break missingId;
            }

            id = R.id.tvRatingText;
            AppCompatTextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUpdatedDate;
            AppCompatTextView tvUpdatedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatedDate == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.whatsNewWebView;
            WebView whatsNewWebView = ViewBindings.findChildViewById(rootView, id);
            if (whatsNewWebView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found their view.
            return new ActivityAppDetailsBinding((LinearLayout) rootView, appCat, appDetailWebView,
                    appLogo, btnDownloadAPK, btnDownloadAPK2, ratingBarSmall, tvAppBy,
                    tvRatingOutOf, tvRatingText, tvTitle, tvUpdatedDate, tvVersion,
                    whatsNewWebView);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing tvTitle
        // is reported by a name ending in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Because bind throws here, a layout that lacks any of these ids fails when it is
        // inflated, not when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
