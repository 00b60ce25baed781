/*
 * Binds the sent-password record row: a delete image, an item container, and text views for
 * description, password and remark, beneath a FrameLayout root. inflate inflates the row
 * unattached, adds its root to parent when asked, then calls bind. bind fetches the five children
 * in field order and throws, naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ItemSendPasswordRecordBinding implements ViewBinding {
  /**
   * The same object getRoot returns. It is typed as FrameLayout because bind casts the supplied
   * root view to that class.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout containerOfItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRemark;

  public ItemSendPasswordRecordBinding(@NonNull FrameLayout root, @NonNull ImageView btnDelete,
      @NonNull LinearLayout containerOfItem, @NonNull TextView tvDesc, @NonNull TextView tvPwd,
      @NonNull TextView tvRemark) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.containerOfItem = containerOfItem;
    this.tvDesc = tvDesc;
    this.tvPwd = tvPwd;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSendPasswordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater creates no layout params from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPasswordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_password_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendPasswordRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup overwrites id before searching, so breaking out right after a null lookup leaves
    // the matching ID in place for the error below.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.container_of_item;
      LinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so no field of the result is null.
      return new ItemSendPasswordRecordBinding((FrameLayout) rootView, btnDelete, containerOfItem,
          tvDesc, tvPwd, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
