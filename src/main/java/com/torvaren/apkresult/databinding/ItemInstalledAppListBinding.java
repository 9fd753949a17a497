/*
 * Gives typed access to the views of the item_installed_app_list layout: a LinearLayout root
 * holding a card, an appLogo image, an appInfo image, openApk and uninstallApk buttons, a
 * linearLayoutCompat3 container and three text views. Both inflate methods pass the new view to
 * bind. bind searches for each child by id in a fixed order, throws naming the first one missing,
 * and otherwise builds the binding through the private constructor.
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
 * Created only through bind; each field is final and fixed at construction.
 */
public final class ItemInstalledAppListBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, checked first in bind, so if it is missing the exception names it before any
   * other child.
   */
  @NonNull
  public final ImageView appInfo;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final AppCompatButton openApk;

  @NonNull
  public final AppCompatTextView tvPackage;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatButton uninstallApk;

  /**
   * Receives the views already found by bind, in the order bind passes them.
   */
  private ItemInstalledAppListBinding(@NonNull LinearLayout rootView, @NonNull ImageView appInfo,
      @NonNull AppCompatImageView appLogo, @NonNull CardView cardView,
      @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull AppCompatButton openApk,
      @NonNull AppCompatTextView tvPackage, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatButton uninstallApk) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.appLogo = appLogo;
    this.cardView = cardView;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.openApk = openApk;
    this.tvPackage = tvPackage;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.uninstallApk = uninstallApk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstalledAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attaching off, so no container
    // contributes layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstalledAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root itself; parent serves only as
    // the source of layout params.
    View root = inflater.inflate(R.layout.item_installed_app_list, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from item_installed_app_list; the cast at the return throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static ItemInstalledAppListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The search stops at the first absent view; for example, with appInfo and appLogo present
      // but cardView absent, id ends as R.id.cardView.
      id = R.id.appInfo;
      ImageView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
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

      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.openApk;
      AppCompatButton openApk = ViewBindings.findChildViewById(rootView, id);
      if (openApk == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      AppCompatTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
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

      id = R.id.uninstallApk;
      AppCompatButton uninstallApk = ViewBindings.findChildViewById(rootView, id);
      if (uninstallApk == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ItemInstalledAppListBinding((LinearLayout) rootView, appInfo, appLogo, cardView,
          linearLayoutCompat3, openApk, tvPackage, tvSize, tvTitle, uninstallApk);
    }
    // id holds the first missing child's id, and getResourceName gives the readable name used in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
