/*
 * Gives typed access to the views of the item_file_list layout: a LinearLayout root with a card,
 * an appLogo image, an installApk button, an ivDelete image, a linearLayoutCompat3 container and
 * four text views. Callers inflate through either inflate method, which hands the new view to
 * bind. bind resolves every child by id in a fixed order, throws on the first miss, and otherwise
 * returns a binding whose public fields are all non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.apkresult.R;

/**
 * Only bind can create an instance, since the constructor is private; all fields are final.
 */
public final class ItemFileListBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as an AppCompatButton, so the view found under R.id.installApk in this layout must be
   * a button; the apk list bindings hold an ImageView under the same id.
   */
  @NonNull
  public final AppCompatButton installApk;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Takes views that bind has already found, in the order bind passes them.
   */
  private ItemFileListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView appLogo,
      @NonNull CardView cardView, @NonNull AppCompatButton installApk, @NonNull ImageView ivDelete,
      @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.cardView = cardView;
    this.installApk = installApk;
    this.ivDelete = ivDelete;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches during inflation, so the result
    // is the item root and attaching happens at most once, below.
    View root = inflater.inflate(R.layout.item_file_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from item_file_list, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static ItemFileListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in this order and the first absent one ends the search; with appLogo
      // missing, the exception names appLogo even if other views are missing too.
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
      // The generic lookup is cast to AppCompatButton at assignment, so a view of another type
      // under this id throws ClassCastException here.
      AppCompatButton installApk = ViewBindings.findChildViewById(rootView, id);
      if (installApk == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // The root cast happens only after all nine children have been found.
      return new ItemFileListBinding((LinearLayout) rootView, appLogo, cardView, installApk,
          ivDelete, linearLayoutCompat3, tvSize, tvStatus, tvTitle, tvVersion);
    }
    // Reached only through a break, so id is the first missing child, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
