/*
 * Gives typed access to the loading-dialog layout: a progress bar and a text view under a
 * RelativeLayout root. The inflate overloads build the tree from R.layout.yzm_layout_dialog and
 * pass its root to bind. bind checks both ids in turn and builds the holder, or throws naming the
 * first one absent.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class YzmLayoutDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The progress bar, found under the id pb_load.
   */
  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvLoadDialog;

  /**
   * No lookups happen here; the arguments are assumed to have been found by bind.
   */
  public YzmLayoutDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoad,
      @NonNull TextView tvLoadDialog) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
    this.tvLoadDialog = tvLoadDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the return value is the dialog root itself, even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.yzm_layout_dialog, parent, false);
    // A null parent with attachToParent true would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmLayoutDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // pb_load is checked first, so when both views are absent, the exception names pb_load.
      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tv_load_dialog;
      TextView tvLoadDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDialog == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after both children are confirmed.
      return new YzmLayoutDialogBinding((RelativeLayout) rootView, pbLoad, tvLoadDialog);
    }
    // The readable resource name of the missing id goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
