/*
 * Binds a progress layout: a LinearLayout root, a DonutProgress from the circleprogress library,
 * and three TextViews for the connecting, device-type and progress texts. inflate builds the tree
 * and hands it to bind, which finds the four children in the order progress_bar, tv_connnecting,
 * tv_device_type, tv_progress. The first one not found stops the search and is named in a
 * NullPointerException; otherwise all are stored with the root.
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
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class ActivityAddTuyaWifiDeviceByQrCode3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DonutProgress progressBar;

  /**
   * Taken from the id tv_connnecting, spelled exactly so in the layout reference.
   */
  @NonNull
  public final TextView connectingText;

  @NonNull
  public final TextView deviceTypeText;

  @NonNull
  public final TextView progressText;

  public ActivityAddTuyaWifiDeviceByQrCode3Binding(@NonNull LinearLayout root,
      @NonNull DonutProgress progressBar, @NonNull TextView connectingText,
      @NonNull TextView deviceTypeText, @NonNull TextView progressText) {
    this.root = root;
    this.progressBar = progressBar;
    this.connectingText = connectingText;
    this.deviceTypeText = deviceTypeText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddTuyaWifiDeviceByQrCode3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaWifiDeviceByQrCode3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; only the explicit addView attaches it, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_tuya_wifi_device_by_qr_code3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTuyaWifiDeviceByQrCode3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it names the child that was not
      // found.
      id = R.id.progress_bar;
      DonutProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id is tv_connnecting with three n's; renaming it in the layout alone breaks this
      // lookup.
      id = R.id.tv_connnecting;
      TextView connectingText = ViewBindings.findChildViewById(rootView, id);
      if (connectingText == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView deviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeText == null) {
        break missingId;
      }

      // Example: if progress_bar, tv_connnecting and tv_device_type are found but tv_progress is
      // not, the message ends in :id/tv_progress.
      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Built only when all four children exist; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityAddTuyaWifiDeviceByQrCode3Binding((LinearLayout) rootView, progressBar,
          connectingText, deviceTypeText, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
