/*
 * Gives typed access to the views of the settings layout so callers need no repeated id lookups.
 * Both inflate overloads build the view tree from R.layout.yzm_activity_settings and hand its root
 * to bind. bind looks up every required child by id and either builds the holder or throws with
 * the name of the first id it could not find. All view fields are final and set once in the
 * constructor, so a holder always refers to the tree it was bound to.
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

public final class YzmActivitySettingsBinding implements ViewBinding {
  /**
   * The layout root, stored as a LinearLayout because bind casts the view it receives; getRoot
   * returns this same object.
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
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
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

  /**
   * Stores the given references as they are, with no lookup or checks; bind calls it only after
   * every lookup has succeeded.
   */
  public YzmActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull LinearLayout btnGatewayBinding, @NonNull LinearLayout btnGatewayUpgrade,
      @NonNull LinearLayout containerDeviceName, @NonNull LinearLayout containerGatewayState,
      @NonNull LinearLayout containerGatewayWifi, @NonNull View dividerGatewayState,
      @NonNull View dividerGatewayWifi, @NonNull ImageView ivGatewayBinding,
      @NonNull TextView tvDeviceName, @NonNull TextView tvGatewayBinding,
      @NonNull TextView tvGatewayState, @NonNull TextView tvGatewayWifi) {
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
  public static YzmActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout params have no parent to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated layout root rather than the
    // parent. The parent still lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.yzm_activity_settings, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, and id is updated before each one. If btn_delete is found
    // but btn_gateway_binding is not, id holds R.id.btn_gateway_binding when control leaves the
    // block.
    missingId: {
      id = R.id.btn_delete;
      // A null result means no view with this id exists under rootView; the view is not created
      // here.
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

      // The cast to LinearLayout happens only after all thirteen lookups succeed. A root of
      // another type fails here with a ClassCastException rather than with the missing-view
      // message.
      return new YzmActivitySettingsBinding((LinearLayout) rootView, btnDelete, btnGatewayBinding,
          btnGatewayUpgrade, containerDeviceName, containerGatewayState, containerGatewayWifi,
          dividerGatewayState, dividerGatewayWifi, ivGatewayBinding, tvDeviceName,
          tvGatewayBinding, tvGatewayState, tvGatewayWifi);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
