/*
 * Connects the four view fields of AddIRRemoteControllerActivity3 to views in its layout and
 * clears them again. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when an id is missing or has the wrong view type. unbind nulls the
 * fields and may run only once, since a second call throws IllegalStateException.
 */
package com.obtefen.geeksmarthome.activity.ir;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class AddIRRemoteControllerActivity3_ViewBinding implements Unbinder {
  public AddIRRemoteControllerActivity3 target;

  @UiThread
  public AddIRRemoteControllerActivity3_ViewBinding(AddIRRemoteControllerActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIRRemoteControllerActivity3_ViewBinding(AddIRRemoteControllerActivity3 target,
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
    AddIRRemoteControllerActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is detected by the null check.
    this.target = null;

    target.progress_bar = null;
    target.tv_progress = null;
    target.tv_connnecting = null;
    target.tv_device_type = null;
  }
}
