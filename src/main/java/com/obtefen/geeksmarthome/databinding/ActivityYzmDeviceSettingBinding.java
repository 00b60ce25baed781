/*
 * Inflates or wraps a device settings layout and exposes its root LinearLayout plus six child
 * views as final typed fields. Both inflate overloads create the view tree detached, add it to a
 * parent when asked, and then pass it to bind, which resolves every child by id and builds the
 * instance. If any of the six ids is absent, bind throws instead of returning a partly filled
 * binding. A caller holding an instance can therefore use each field without null checks.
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

import com.obtefen.geeksmarthome.R;

public final class ActivityYzmDeviceSettingBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts the given view to LinearLayout, so binding a view of
   * another type fails with ClassCastException before any instance is built.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout containerDeviceName;

  @NonNull
  public final LinearLayout llWifiStatus;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvWifiStatus;

  public ActivityYzmDeviceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull LinearLayout containerDeviceName,
      @NonNull LinearLayout llWifiStatus, @NonNull TextView tvDeviceId,
      @NonNull TextView tvDeviceName, @NonNull TextView tvWifiStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.containerDeviceName = containerDeviceName;
    this.llWifiStatus = llWifiStatus;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvWifiStatus = tvWifiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYzmDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYzmDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself and not the
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_yzm_device_setting, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYzmDeviceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.container_device_name;
      LinearLayout containerDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (containerDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_wifi_status;
      LinearLayout llWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (llWifiStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_status;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      return new ActivityYzmDeviceSettingBinding((LinearLayout) rootView, btnDelete,
          containerDeviceName, llWifiStatus, tvDeviceId, tvDeviceName, tvWifiStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
