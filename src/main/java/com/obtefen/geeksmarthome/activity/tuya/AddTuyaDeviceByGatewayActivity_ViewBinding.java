/*
 * Attaches the gateway add screen to its layout. Two hint text views and one image view are looked
 * up with type checks and stored in the activity, which init then fills per model. Next clicks are
 * forwarded through a debouncing listener to the activity's onClick. unbind nulls the three fields
 * and detaches the listener, and it throws if the binding was already cleared.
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

public class AddTuyaDeviceByGatewayActivity_ViewBinding implements Unbinder {
  public AddTuyaDeviceByGatewayActivity target;

  public View nextView;

  @UiThread
  public AddTuyaDeviceByGatewayActivity_ViewBinding(AddTuyaDeviceByGatewayActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTuyaDeviceByGatewayActivity_ViewBinding(final AddTuyaDeviceByGatewayActivity target,
      View source) {
    this.target = target;

    View view;
    // These fields must be bound before the activity's init writes model-specific text and images
    // into them.
    target.tv_add_tuya_device_by_wired_1 = Utils.findRequiredViewAsType(source, R.id.tv_add_tuya_device_by_wired_1, "field 'tv_add_tuya_device_by_wired_1'", TextView.class);
    target.tv_add_tuya_device_by_wired_2 = Utils.findRequiredViewAsType(source, R.id.tv_add_tuya_device_by_wired_2, "field 'tv_add_tuya_device_by_wired_2'", TextView.class);
    target.iv_add_tuya_device_by_wired_1 = Utils.findRequiredViewAsType(source, R.id.iv_add_tuya_device_by_wired_1, "field 'iv_add_tuya_device_by_wired_1'", ImageView.class);
    // The Next button is kept only in this binding, so unbind can remove its listener.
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
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled.
    AddTuyaDeviceByGatewayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add_tuya_device_by_wired_1 = null;
    target.tv_add_tuya_device_by_wired_2 = null;
    target.iv_add_tuya_device_by_wired_1 = null;

    // Detaching the listener drops the anonymous listener that still refers to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
