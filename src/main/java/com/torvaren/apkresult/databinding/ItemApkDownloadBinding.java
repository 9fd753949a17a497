/*
 * Binds one row of the item_apk_download layout: a CardView and four AppCompatTextView fields for
 * title, version, size and update date under a LinearLayout root. inflate creates the row without
 * attaching it, adds it to the parent only when attachToParent is true, and calls bind. bind finds
 * the five children by id in a fixed order and wraps them. Any missing child makes bind throw a
 * NullPointerException naming the first missing id in that order.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.apkresult.R;

/**
 * Holds the views of the item_apk_download layout, one downloadable version per row; the root is
 * a LinearLayout without an id.
 */
public final class ItemApkDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpdatedDate;

  @NonNull
  public final AppCompatTextView tvVersion;

  private ItemApkDownloadBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUpdatedDate, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvUpdatedDate = tvUpdatedDate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApkDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApkDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the row its parent's layout params while returning
    // the row itself.
    View root = inflater.inflate(R.layout.item_apk_download, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApkDownloadBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run cardView, tvSize, tvTitle, tvUpdatedDate, tvVersion; when several views are
      // missing only the first in this order is reported, e.g. a row lacking tvSize and tvVersion
      // reports tvSize.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The cast needs the layout's root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ItemApkDownloadBinding((LinearLayout) rootView, cardView, tvSize, tvTitle,
          tvUpdatedDate, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
