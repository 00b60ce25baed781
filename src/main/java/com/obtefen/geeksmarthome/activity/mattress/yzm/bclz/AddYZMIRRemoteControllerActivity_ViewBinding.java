/*
 * Looks up the four progress-screen views under the given root and assigns them to the activity's
 * public fields; unbind clears those fields again. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bclz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class AddYZMIRRemoteControllerActivity_ViewBinding implements Unbinder {
  public AddYZMIRRemoteControllerActivity target;

  @UiThread
  public AddYZMIRRemoteControllerActivity_ViewBinding(AddYZMIRRemoteControllerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddYZMIRRemoteControllerActivity_ViewBinding(AddYZMIRRemoteControllerActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or holds a different view type, so
    // the layout and these fields must stay in step.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", DonutProgress.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_connnecting = Utils.findRequiredViewAsType(source, R.id.tv_connnecting, "field 'tv_connnecting'", TextView.class);
    target.tv_device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tv_device_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddYZMIRRemoteControllerActivity target = this.target;
    // Throws on a second call, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
    target.tv_progress = null;
    target.tv_connnecting = null;
    target.tv_device_type = null;
  }
}
