/*
 * Holds typed references to the views of the item_apk_list_shimmer layout. Its LinearLayout root
 * carries two matching sets of card, button, image, rating and text views, the second set named
 * with a trailing 1. Both inflate methods end in bind, and bind can also be called directly on a
 * view already inflated from this layout. bind looks up each required child by id in a fixed order
 * and throws on the first one it cannot find; otherwise it passes every view to the private
 * constructor, so a returned binding has no null fields.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torvaren.apkresult.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once there, so a binding stays tied to the one view tree it was built from.
 */
public final class ItemApkListShimmerBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; rootContainer refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each unsuffixed view has a twin whose name ends in 1, and bind looks up each twin under its
   * own id, so both copies must exist in the layout.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final AppCompatButton getApk;

  @NonNull
  public final AppCompatButton getApk1;

  @NonNull
  public final ImageView installApk;

  @NonNull
  public final ImageView installApk1;

  @NonNull
  public final AppCompatImageView ivFavApp;

  @NonNull
  public final AppCompatImageView ivFavApp1;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatRatingBar ratingBarSmall;

  @NonNull
  public final AppCompatRatingBar ratingBarSmall1;

  @NonNull
  public final LinearLayoutCompat ratingLayout;

  @NonNull
  public final LinearLayoutCompat ratingLayout1;

  /**
   * Not found by a child search: bind casts the root itself into this field, so it is the same
   * view as getRoot().
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final AppCompatTextView tvRatingText;

  @NonNull
  public final AppCompatTextView tvRatingText1;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvSize1;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * The arguments arrive from bind already checked for null; bind passes them in parameter order,
   * so any change to the parameter list must be matched in that call.
   */
  private ItemApkListShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView cardView1,
      @NonNull AppCompatButton getApk, @NonNull AppCompatButton getApk1,
      @NonNull ImageView installApk, @NonNull ImageView installApk1,
      @NonNull AppCompatImageView ivFavApp, @NonNull AppCompatImageView ivFavApp1,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivImage1,
      @NonNull AppCompatRatingBar ratingBarSmall, @NonNull AppCompatRatingBar ratingBarSmall1,
      @NonNull LinearLayoutCompat ratingLayout, @NonNull LinearLayoutCompat ratingLayout1,
      @NonNull LinearLayout rootContainer, @NonNull AppCompatTextView tvRatingText,
      @NonNull AppCompatTextView tvRatingText1, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvSize1, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.getApk = getApk;
    this.getApk1 = getApk1;
    this.installApk = installApk;
    this.installApk1 = installApk1;
    this.ivFavApp = ivFavApp;
    this.ivFavApp1 = ivFavApp1;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ratingBarSmall = ratingBarSmall;
    this.ratingBarSmall1 = ratingBarSmall1;
    this.ratingLayout = ratingLayout;
    this.ratingLayout1 = ratingLayout1;
    this.rootContainer = rootContainer;
    this.tvRatingText = tvRatingText;
    this.tvRatingText1 = tvRatingText1;
    this.tvSize = tvSize;
    this.tvSize1 = tvSize1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the inflater has no container from which to build
   * layout params for the root.
   */
  @NonNull
  public static ItemApkListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ItemApkListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view, so the addView below is the only attach and the returned root is
    // the item view itself rather than parent.
    View root = inflater.inflate(R.layout.item_apk_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from this layout; a root of any other type throws
   * ClassCastException at the rootContainer cast, once the lookups before it have passed.
   */
  @NonNull
  public static ItemApkListShimmerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each failed lookup ends the search, so only the first missing id is reported; for example,
      // with cardView present but cardView1 absent, id still holds R.id.cardView1 when the block
      // exits.
      id = R.id.cardView;
      // findChildViewById searches the views below rootView for the id and yields null when none
      // matches, which is what triggers the break.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      MaterialCardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.getApk;
      AppCompatButton getApk = ViewBindings.findChildViewById(rootView, id);
      if (getApk == null) {
        break missingId;
      }

      id = R.id.getApk1;
      AppCompatButton getApk1 = ViewBindings.findChildViewById(rootView, id);
      if (getApk1 == null) {
        break missingId;
      }

      id = R.id.installApk;
      ImageView installApk = ViewBindings.findChildViewById(rootView, id);
      if (installApk == null) {
        break missingId;
      }

      id = R.id.installApk1;
      ImageView installApk1 = ViewBindings.findChildViewById(rootView, id);
      if (installApk1 == null) {
        break missingId;
      }

      id = R.id.ivFavApp;
      AppCompatImageView ivFavApp = ViewBindings.findChildViewById(rootView, id);
      if (ivFavApp == null) {
        break missingId;
      }

      id = R.id.ivFavApp1;
      AppCompatImageView ivFavApp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFavApp1 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      // This child is looked up by rating_bar_small, though its field is named ratingBarSmall.
      id = R.id.rating_bar_small;
      AppCompatRatingBar ratingBarSmall = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSmall == null) {
        break missingId;
      }

      id = R.id.rating_bar_small1;
      AppCompatRatingBar ratingBarSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSmall1 == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayoutCompat ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.ratingLayout1;
      LinearLayoutCompat ratingLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout1 == null) {
        break missingId;
      }

      // The root is the rootContainer view itself, so it is cast here rather than searched for
      // among the children.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tvRatingText;
      AppCompatTextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.tvRatingText1;
      AppCompatTextView tvRatingText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText1 == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSize1;
      AppCompatTextView tvSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new ItemApkListShimmerBinding((LinearLayout) rootView, cardView, cardView1, getApk,
          getApk1, installApk, installApk1, ivFavApp, ivFavApp1, ivImage, ivImage1, ratingBarSmall,
          ratingBarSmall1, ratingLayout, ratingLayout1, rootContainer, tvRatingText, tvRatingText1,
          tvSize, tvSize1, tvTitle, tvTitle1);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into a readable name of the form package:id/cardView1.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as a partial binding, so callers never receive an
    // object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
