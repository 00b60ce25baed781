/*
 * Holds references to the views of the scale_activity_scan_ble layout: a ConstraintLayout root,
 * plus a FrameLayout, ImageView, RecyclerView, SwipeRefreshLayout, LinearLayout and TextView found
 * beneath it. Inflation and binding are split so callers can either inflate a fresh tree or bind
 * one that already exists. Both paths converge in bind, where six id lookups must all succeed
 * before the constructor runs.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ScaleActivityScanBleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnTitlebarLeft;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  public ScaleActivityScanBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnTitlebarLeft, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvDataList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTitlebarLeft = btnTitlebarLeft;
    this.ivBack = ivBack;
    this.rvDataList = rvDataList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes from the XML produce no LayoutParams; the
   * root is also left unattached.
   */
  @NonNull
  public static ScaleActivityScanBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaleActivityScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only; attachment happens through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.scale_activity_scan_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaleActivityScanBleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_titlebar_left;
      FrameLayout btnTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The field is named titleLayout but the id it reads is R.id.title, so a renamed XML id must
      // be updated on this line rather than matched by field name.
      id = R.id.title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ScaleActivityScanBleBinding((ConstraintLayout) rootView, btnTitlebarLeft, ivBack,
          rvDataList, swipeRefreshLayout, titleLayout, tvTitle);
    }
    // id holds the id whose lookup failed; a layout that has every view before
    // swipe_refresh_layout but lacks that one reports swipe_refresh_layout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
