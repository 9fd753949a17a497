/*
 * Binds the item_search_list_shimmer layout with exactly the same twelve IDs and view types as
 * ItemSearchListBinding, so both layouts must keep every one of those IDs for either to bind.
 * inflate creates the tree and hands it to bind. bind finds each child in turn and constructs the
 * object only when none is missing; otherwise it throws with the first missing ID. Callers then
 * use the public fields directly and getRoot for the LinearLayout root.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.apkresult.R;

public final class ItemSearchListShimmerBinding implements ViewBinding {
    /**
     * The layout's own root, cast to LinearLayout in bind and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * These fields are final and non-null once built, because the private constructor is called
     * only after every lookup in bind has succeeded.
     */
    @NonNull
    public final AppCompatTextView appCat;

    @NonNull
    public final AppCompatImageView appLogo;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatButton installApk;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat3;

    @NonNull
    public final AppCompatRatingBar ratingBarSmall;

    @NonNull
    public final LinearLayoutCompat ratingLayout;

    @NonNull
    public final AppCompatTextView tvRatingOutOf;

    @NonNull
    public final AppCompatTextView tvRatingText;

    @NonNull
    public final AppCompatTextView tvSize;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvVersion;

    /**
     * Private, leaving bind as the sole factory so no instance can exist with a missing view.
     */
    private ItemSearchListShimmerBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView appCat, @NonNull AppCompatImageView appLogo,
            @NonNull CardView cardView, @NonNull AppCompatButton installApk,
            @NonNull LinearLayoutCompat linearLayoutCompat3,
            @NonNull AppCompatRatingBar ratingBarSmall, @NonNull LinearLayoutCompat ratingLayout,
            @NonNull AppCompatTextView tvRatingOutOf, @NonNull AppCompatTextView tvRatingText,
            @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvVersion) {
        this.rootView = rootView;
        this.appCat = appCat;
        this.appLogo = appLogo;
        this.cardView = cardView;
        this.installApk = installApk;
        this.linearLayoutCompat3 = linearLayoutCompat3;
        this.ratingBarSmall = ratingBarSmall;
        this.ratingLayout = ratingLayout;
        this.tvRatingOutOf = tvRatingOutOf;
        this.tvRatingText = tvRatingText;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates without a parent or attachment.
     */
    @NonNull
    public static ItemSearchListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true it is dereferenced to add
     * the view.
     */
    @NonNull
    public static ItemSearchListShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means the returned View is the layout's root, not parent, which bind
        // requires. Attachment, if asked for, happens on the next lines instead. Giving parent
        // still lets the inflater build matching layout params.
        View root = inflater.inflate(R.layout.item_search_list_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is overwritten just before each lookup, so after a break it still holds the ID that
     * failed. Lookups after the first failure never run.
     */
    @NonNull
    public static ItemSearchListShimmerBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.appCat;
            AppCompatTextView appCat = ViewBindings.findChildViewById(rootView, id);
            if (appCat == null) {
                break missingId;
            }

            id = R.id.appLogo;
            AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.installApk;
            AppCompatButton installApk = ViewBindings.findChildViewById(rootView, id);
            if (installApk == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat3;
            LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat3 == null) {
                break missingId;
            }

            // Looked up as rating_bar_small, not ratingBarSmall; that underscored name is what
            // appears in the error if it is missing.
            id = R.id.rating_bar_small;
            AppCompatRatingBar ratingBarSmall = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarSmall == null) {
                break missingId;
            }

            id = R.id.ratingLayout;
            LinearLayoutCompat ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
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

            id = R.id.tvSize;
            AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // All twelve views were found to get here. A root that is not a LinearLayout fails at
            // this cast with ClassCastException.
            return new ItemSearchListShimmerBinding((LinearLayout) rootView, appCat, appLogo,
                    cardView, installApk, linearLayoutCompat3, ratingBarSmall, ratingLayout,
                    tvRatingOutOf, tvRatingText, tvSize, tvTitle, tvVersion);
        }
        // Example: a layout lacking installApk breaks out with id == R.id.installApk, and the
        // thrown message carries that ID's full resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
