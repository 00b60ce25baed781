/*
 * Holds final references to the views of the activity_tt_door_lock_gateway_settings layout, so
 * callers can reach them without repeated findViewById calls. inflate inflates that layout and
 * hands the tree to bind; callers with a tree that is already inflated can call bind directly.
 * bind looks up all thirteen child IDs in a fixed order. It either passes every view to the
 * constructor or throws on the first ID it cannot find. The instance keeps no other state, so one
 * binding belongs to exactly one inflated tree.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityTtDoorLockGatewaySettingsBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument to LinearLayout, so the top element of the layout must
   * be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout btnGatewayBinding;

  @NonNull
  public final LinearLayout btnGatewayUpgrade;

  @NonNull
  public final LinearLayout containerDeviceName;

  @NonNull
  public final LinearLayout containerGatewayState;

  @NonNull
  public final LinearLayout containerGatewayWifi;

  /**
   * This view and dividerGatewayWifi are declared as plain View, so a view of any class with these
   * IDs satisfies bind.
   */
  @NonNull
  public final View dividerGatewayState;

  @NonNull
  public final View dividerGatewayWifi;

  @NonNull
  public final ImageView ivGatewayBinding;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvGatewayBinding;

  @NonNull
  public final TextView tvGatewayState;

  @NonNull
  public final TextView tvGatewayWifi;

  public ActivityTtDoorLockGatewaySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull LinearLayout btnGatewayBinding,
      @NonNull LinearLayout btnGatewayUpgrade, @NonNull LinearLayout containerDeviceName,
      @NonNull LinearLayout containerGatewayState, @NonNull LinearLayout containerGatewayWifi,
      @NonNull View dividerGatewayState, @NonNull View dividerGatewayWifi,
      @NonNull ImageView ivGatewayBinding, @NonNull TextView tvDeviceName,
      @NonNull TextView tvGatewayBinding, @NonNull TextView tvGatewayState,
      @NonNull TextView tvGatewayWifi) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnGatewayBinding = btnGatewayBinding;
    this.btnGatewayUpgrade = btnGatewayUpgrade;
    this.containerDeviceName = containerDeviceName;
    this.containerGatewayState = containerGatewayState;
    this.containerGatewayWifi = containerGatewayWifi;
    this.dividerGatewayState = dividerGatewayState;
    this.dividerGatewayWifi = dividerGatewayWifi;
    this.ivGatewayBinding = ivGatewayBinding;
    this.tvDeviceName = tvDeviceName;
    this.tvGatewayBinding = tvGatewayBinding;
    this.tvGatewayState = tvGatewayState;
    this.tvGatewayWifi = tvGatewayWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockGatewaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container until something adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockGatewaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards by hand. Passing
    // parent still lets the inflater build LayoutParams that suit it. attachToParent set to true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_gateway_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockGatewaySettingsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just returned null.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to the declared type on assignment, so a view that has this ID
      // but a different class throws ClassCastException before the null check.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_gateway_binding;
      LinearLayout btnGatewayBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnGatewayBinding == null) {
        break missingId;
      }

      id = R.id.btn_gateway_upgrade;
      // Lookups stop at the first miss. If btn_delete and btn_gateway_binding are found but
      // btn_gateway_upgrade is not, id still holds R.id.btn_gateway_upgrade when the break runs,
      // and the exception names that ID even if later views are missing too.
      LinearLayout btnGatewayUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGatewayUpgrade == null) {
        break missingId;
      }

      id = R.id.container_device_name;
      LinearLayout containerDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (containerDeviceName == null) {
        break missingId;
      }

      id = R.id.container_gateway_state;
      LinearLayout containerGatewayState = ViewBindings.findChildViewById(rootView, id);
      if (containerGatewayState == null) {
        break missingId;
      }

      id = R.id.container_gateway_wifi;
      LinearLayout containerGatewayWifi = ViewBindings.findChildViewById(rootView, id);
      if (containerGatewayWifi == null) {
        break missingId;
      }

      id = R.id.divider_gateway_state;
      View dividerGatewayState = ViewBindings.findChildViewById(rootView, id);
      if (dividerGatewayState == null) {
        break missingId;
      }

      id = R.id.divider_gateway_wifi;
      View dividerGatewayWifi = ViewBindings.findChildViewById(rootView, id);
      if (dividerGatewayWifi == null) {
        break missingId;
      }

      id = R.id.iv_gateway_binding;
      ImageView ivGatewayBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivGatewayBinding == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_gateway_binding;
      TextView tvGatewayBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayBinding == null) {
        break missingId;
      }

      id = R.id.tv_gateway_state;
      TextView tvGatewayState = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayState == null) {
        break missingId;
      }

      id = R.id.tv_gateway_wifi;
      TextView tvGatewayWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayWifi == null) {
        break missingId;
      }

      // Reached only when every one of the thirteen lookups returned a view.
      return new ActivityTtDoorLockGatewaySettingsBinding((LinearLayout) rootView, btnDelete,
          btnGatewayBinding, btnGatewayUpgrade, containerDeviceName, containerGatewayState,
          containerGatewayWifi, dividerGatewayState, dividerGatewayWifi, ivGatewayBinding,
          tvDeviceName, tvGatewayBinding, tvGatewayState, tvGatewayWifi);
    }
    // getResourceName turns the int ID into its package:type/name form for the message. For an ID
    // the resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
