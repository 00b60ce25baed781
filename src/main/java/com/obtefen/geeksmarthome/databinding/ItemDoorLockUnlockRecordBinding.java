/*
 * Binds an item_door_lock_unlock_record row, exposing three text views for description, name and
 * remark under a FrameLayout root. The inflate methods create the row from its layout and call
 * bind. bind resolves each text view by id and throws, naming the id, at the first one missing.
 * The row has no container or divider field, so only these three ids are checked.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ItemDoorLockUnlockRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  public ItemDoorLockUnlockRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorLockUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorLockUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the binding always wraps the inflated root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_door_lock_unlock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorLockUnlockRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, name, remark. If tv_name is absent, tv_desc is still found, id
    // stays R.id.tv_name, and the exception reports tv_name without checking tv_remark.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all three views have resolved.
      return new ItemDoorLockUnlockRecordBinding((FrameLayout) rootView, tvDesc, tvName, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
