/*
 * Binds AddTuyaDeviceByWiredActivity's two hint texts, hint image and indicator to the layout, and
 * sends clicks on the next button to its onClick. All lookups are required, so a layout missing
 * any of these ids makes construction throw. Only the next button is kept in a field, so unbind
 * can remove its listener. unbind nulls the activity's bound fields and may run only once.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTuyaDeviceByWiredActivity_ViewBinding implements Unbinder {
  public AddTuyaDeviceByWiredActivity target;

  public View nextView;

  @UiThread
  public AddTuyaDeviceByWiredActivity_ViewBinding(AddTuyaDeviceByWiredActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTuyaDeviceByWiredActivity_ViewBinding(final AddTuyaDeviceByWiredActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_add_tuya_device_by_wired_1 = Utils.findRequiredViewAsType(source, R.id.tv_add_tuya_device_by_wired_1, "field 'tv_add_tuya_device_by_wired_1'", TextView.class);
    target.tv_add_tuya_device_by_wired_2 = Utils.findRequiredViewAsType(source, R.id.tv_add_tuya_device_by_wired_2, "field 'tv_add_tuya_device_by_wired_2'", TextView.class);
    target.iv_add_tuya_device_by_wired_1 = Utils.findRequiredViewAsType(source, R.id.iv_add_tuya_device_by_wired_1, "field 'iv_add_tuya_device_by_wired_1'", ImageView.class);
    // The indicator is bound as a plain View with no type check; the activity only changes its
    // visibility.
    target.iv_wifi_indicator = Utils.findRequiredView(source, R.id.iv_wifi_indicator, "field 'iv_wifi_indicator'");
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTuyaDeviceByWiredActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add_tuya_device_by_wired_1 = null;
    target.tv_add_tuya_device_by_wired_2 = null;
    target.iv_add_tuya_device_by_wired_1 = null;
    target.iv_wifi_indicator = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
