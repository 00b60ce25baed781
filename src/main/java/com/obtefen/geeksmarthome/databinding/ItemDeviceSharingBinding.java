/*
 * Wraps an item_device_sharing row built around a swipeable SwipeLayout that holds a delete text
 * view and two account text views. The inflate methods create the row from its layout and call
 * bind. bind requires all four ids to resolve under the root before it builds the binding. A
 * missing view stops binding with an exception that names its resource id.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.obtefen.geeksmarthome.R;

/**
 * getRoot returns the outer LinearLayout. The swipeLayout field is a separate child view found by
 * id.
 */
public final class ItemDeviceSharingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountType;

  public ItemDeviceSharingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.swipeLayout = swipeLayout;
    this.tvAccount = tvAccount;
    this.tvAccountType = tvAccountType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so it is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView below, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSharingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. The first null result breaks here and leaves id naming
    // that view; for example, a missing swipe_layout is reported even though btn_delete was found.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // The generic lookup is cast to SwipeLayout on assignment. A view with this id but of a
      // different class causes ClassCastException instead of the missing-id exception.
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      // This runs only when all four views are non-null. The root must also be a LinearLayout for
      // the cast to succeed.
      return new ItemDeviceSharingBinding((LinearLayout) rootView, btnDelete, swipeLayout,
          tvAccount, tvAccountType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
