/*
 * Wraps an activity_download view tree and exposes eleven child views as non-null fields: five
 * text views, an image view, a button, two LinearLayoutCompat containers, a progress bar and a
 * RecyclerView. inflate creates the tree from the layout resource and hands it to bind, which can
 * also be given a tree inflated elsewhere. bind resolves every id before constructing anything, so
 * an instance exists only when all eleven views were found; a missing one makes bind throw a
 * NullPointerException naming that id.
 */
package com.torvaren.apkresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.apkresult.R;

/**
 * Holds the views of the activity_download layout; the toolbar comes from an include without an
 * id, so it has no field here.
 */
public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; unlike the child fields it is not exposed
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCat;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatButton getItOnBtn;

  @NonNull
  public final AppCompatTextView percentage;

  @NonNull
  public final LinearLayoutCompat playStoreLayout;

  @NonNull
  public final AppCompatTextView playStoreLinkTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final RecyclerView rvApkList;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, after it has checked each argument for null.
   */
  private ActivityDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCat, @NonNull AppCompatImageView appLogo,
      @NonNull AppCompatButton getItOnBtn, @NonNull AppCompatTextView percentage,
      @NonNull LinearLayoutCompat playStoreLayout, @NonNull AppCompatTextView playStoreLinkTitle,
      @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat progressLayout,
      @NonNull RecyclerView rvApkList, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appCat = appCat;
    this.appLogo = appLogo;
    this.getItOnBtn = getItOnBtn;
    this.percentage = percentage;
    this.playStoreLayout = playStoreLayout;
    this.playStoreLinkTitle = playStoreLinkTitle;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rvApkList = rvApkList;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params; attaching it is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root itself; with true,
    // LayoutInflater returns the parent instead, and bind would then search the parent's tree and
    // cast the parent. The view is attached by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the order of the fields; with several views absent, only the first
    // one in that order, starting at appCat, is reported.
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

      id = R.id.getItOnBtn;
      AppCompatButton getItOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (getItOnBtn == null) {
        break missingId;
      }

      id = R.id.percentage;
      AppCompatTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.playStoreLayout;
      LinearLayoutCompat playStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (playStoreLayout == null) {
        break missingId;
      }

      id = R.id.playStoreLinkTitle;
      AppCompatTextView playStoreLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (playStoreLinkTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvApkList;
      RecyclerView rvApkList = ViewBindings.findChildViewById(rootView, id);
      if (rvApkList == null) {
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

      // Construction comes last, after every lookup has succeeded; the LinearLayout cast throws
      // ClassCastException if the layout's root is some other view type.
      return new ActivityDownloadBinding((LinearLayout) rootView, appCat, appLogo, getItOnBtn,
          percentage, playStoreLayout, playStoreLinkTitle, progressBar, progressLayout, rvApkList,
          tvStatus, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
