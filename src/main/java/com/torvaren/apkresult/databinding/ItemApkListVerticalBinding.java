/*
 * Gives typed access to the views of the item_apk_list_vertical layout, whose ConstraintLayout
 * root holds one set of card, button, image, rating and text views. Both inflate methods finish in
 * bind. bind finds each child by id, throws on the first one that is absent, and otherwise builds
 * the binding through the private constructor with every field set.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torvaren.apkresult.R;

/**
 * Built only by bind, because the constructor is private; its fields are final and never
 * reassigned.
 */
public final class ItemApkListVerticalBinding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot; rootContainer is the same object under a public
   * name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatButton getApk;

  @NonNull
  public final ImageView installApk;

  @NonNull
  public final AppCompatImageView ivFavApp;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatRatingBar ratingBarSmall;

  @NonNull
  public final LinearLayoutCompat ratingLayout;

  /**
   * Filled by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView tvRatingText;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives only views that bind has already confirmed to be present, in the same order bind
   * passes them.
   */
  private ItemApkListVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatButton getApk,
      @NonNull ImageView installApk, @NonNull AppCompatImageView ivFavApp,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatRatingBar ratingBarSmall,
      @NonNull LinearLayoutCompat ratingLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull AppCompatTextView tvRatingText, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.getApk = getApk;
    this.installApk = installApk;
    this.ivFavApp = ivFavApp;
    this.ivImage = ivImage;
    this.ratingBarSmall = ratingBarSmall;
    this.ratingLayout = ratingLayout;
    this.rootContainer = rootContainer;
    this.tvRatingText = tvRatingText;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApkListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApkListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is not attached during inflation, so the
    // returned root is the item view and not parent.
    View root = inflater.inflate(R.layout.item_apk_list_vertical, parent, false);
    // A true flag with a null parent makes this addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other root type throws ClassCastException at the
   * rootContainer cast, after the lookups before it have succeeded.
   */
  @NonNull
  public static ItemApkListVerticalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first absent child; if cardView and getApk are found but installApk is
      // not, the block exits with id equal to R.id.installApk.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.getApk;
      AppCompatButton getApk = ViewBindings.findChildViewById(rootView, id);
      if (getApk == null) {
        break missingId;
      }

      id = R.id.installApk;
      ImageView installApk = ViewBindings.findChildViewById(rootView, id);
      if (installApk == null) {
        break missingId;
      }

      id = R.id.ivFavApp;
      AppCompatImageView ivFavApp = ViewBindings.findChildViewById(rootView, id);
      if (ivFavApp == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The id uses the name rating_bar_small, while the field is named ratingBarSmall.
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

      // The root is itself the rootContainer view, so it is cast instead of searched for.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      // Reached only when every lookup found its view; rootView is passed twice, as the root and
      // as rootContainer.
      return new ItemApkListVerticalBinding((ConstraintLayout) rootView, cardView, getApk,
          installApk, ivFavApp, ivImage, ratingBarSmall, ratingLayout, rootContainer, tvRatingText,
          tvSize, tvTitle);
    }
    // id names the first missing child, and getResourceName turns it into the name carried by the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
