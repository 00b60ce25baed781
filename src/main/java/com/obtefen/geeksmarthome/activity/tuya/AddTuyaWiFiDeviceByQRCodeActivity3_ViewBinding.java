/*
 * Binds the four views of the pairing screen into the activity's fields and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup fails when
 * the id is missing or the view has another type.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class AddTuyaWiFiDeviceByQRCodeActivity3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public AddTuyaWiFiDeviceByQRCodeActivity3 target;

  @UiThread
  public AddTuyaWiFiDeviceByQRCodeActivity3_ViewBinding(
      AddTuyaWiFiDeviceByQRCodeActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTuyaWiFiDeviceByQRCodeActivity3_ViewBinding(AddTuyaWiFiDeviceByQRCodeActivity3 target,
                                                        View source) {
    this.target = target;

    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", DonutProgress.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_connnecting = Utils.findRequiredViewAsType(source, R.id.tv_connnecting, "field 'tv_connnecting'", TextView.class);
    target.tv_device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tv_device_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTuyaWiFiDeviceByQRCodeActivity3 target = this.target;
    // A second call to unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
    target.tv_progress = null;
    target.tv_connnecting = null;
    target.tv_device_type = null;
  }
}
