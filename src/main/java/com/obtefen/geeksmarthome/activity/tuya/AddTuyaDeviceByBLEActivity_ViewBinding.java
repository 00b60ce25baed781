/*
 * Attaches the BLE add-device screen to its layout. Two text views, one image view and the Wi-Fi
 * indicator are stored in the activity's fields, and the text and image lookups also check the
 * view type. Next clicks are forwarded through a debouncing listener to onClick. unbind nulls all
 * four fields and detaches the listener. Only the first call succeeds, and a second one throws.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public final class AddTuyaDeviceByBLEActivity_ViewBinding implements Unbinder {
  public AddTuyaDeviceByBLEActivity target;

  public View nextView;

  @UiThread
  public AddTuyaDeviceByBLEActivity_ViewBinding(AddTuyaDeviceByBLEActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTuyaDeviceByBLEActivity_ViewBinding(final AddTuyaDeviceByBLEActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.tvAddTuyaDeviceByWired1 = Utils.findRequiredViewAsType(source, R.id.tv_add_tuya_device_by_wired_1, "field 'tvAddTuyaDeviceByWired1'", TextView.class);
    target.tvAddTuyaDeviceByWired2 = Utils.findRequiredViewAsType(source, R.id.tv_add_tuya_device_by_wired_2, "field 'tvAddTuyaDeviceByWired2'", TextView.class);
    target.ivAddTuyaDeviceByWired1 = Utils.findRequiredViewAsType(source, R.id.iv_add_tuya_device_by_wired_1, "field 'ivAddTuyaDeviceByWired1'", ImageView.class);
    // Looked up as a plain View, so no type check is made.
    target.ivWifiIndicator = Utils.findRequiredView(source, R.id.iv_wifi_indicator, "field 'ivWifiIndicator'");
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been nulled.
    AddTuyaDeviceByBLEActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddTuyaDeviceByWired1 = null;
    target.tvAddTuyaDeviceByWired2 = null;
    target.ivAddTuyaDeviceByWired1 = null;
    target.ivWifiIndicator = null;

    // Removing the listener breaks its link back to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
