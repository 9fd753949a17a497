/*
 * Holds typed references to the twelve named child views of one inflated item_search_list layout,
 * so callers read them as fields instead of calling findViewById. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up every child by ID in a fixed order and creates the
 * object through the private constructor only when all twelve are found. Otherwise it throws,
 * naming the first absent ID. The root must be a LinearLayout because bind casts it, and getRoot
 * returns that same view.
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

public final class ItemSearchListBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, as ViewBinding requires; it is the view given to bind,
     * never a parent the layout was added to.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once. Since bind only constructs after every lookup
     * succeeds, none of them is null on a built instance.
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
     * Private so that bind is the only way to create an instance, which is what backs the non-null
     * fields.
     */
    private ItemSearchListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView appCat,
            @NonNull AppCompatImageView appLogo, @NonNull CardView cardView,
            @NonNull AppCompatButton installApk, @NonNull LinearLayoutCompat linearLayoutCompat3,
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
     * With no parent, the root gets no container-specific layout params and stays detached until a
     * caller adds it.
     */
    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because it is used directly to add the
     * view.
     */
    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given false and the view is attached by hand afterwards. With true, the
        // inflater would return the parent rather than the layout's own root, and bind needs the
        // latter. The parent is still passed so the root's layout params fit it.
        View root = inflater.inflate(R.layout.item_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every step sets id before its lookup. When a lookup returns null, the break leaves id naming
     * the missing view, and the remaining lookups are skipped.
     */
    @NonNull
    public static ItemSearchListBinding bind(@NonNull View rootView) {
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

            // The resource ID is rating_bar_small even though the field is ratingBarSmall, so an
            // error for this view names rating_bar_small.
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

            // Reached only when all twelve lookups found a view; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemSearchListBinding((LinearLayout) rootView, appCat, appLogo, cardView,
                    installApk, linearLayoutCompat3, ratingBarSmall, ratingLayout, tvRatingOutOf,
                    tvRatingText, tvSize, tvTitle, tvVersion);
        }
        // For example, if tvSize is absent, the break lands here with id equal to R.id.tvSize, and
        // getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
