/*
 * Connects the forward-password screen's magic_indicator and view_pager fields to their views by
 * id. Both lookups are required and type-checked, so a missing view or one of the wrong class
 * fails while binding. unbind nulls both fields and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DoorLockForwardPasswordActivity_ViewBinding implements Unbinder {
  public DoorLockForwardPasswordActivity target;

  @UiThread
  public DoorLockForwardPasswordActivity_ViewBinding(DoorLockForwardPasswordActivity target) {
    // With one argument the lookup root is the window's decor view, so the activity's layout must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockForwardPasswordActivity_ViewBinding(DoorLockForwardPasswordActivity target,
      View source) {
    this.target = target;

    target.magic_indicator = Utils.findRequiredViewAsType(source,
        R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source,
        R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorLockForwardPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.view_pager = null;
  }
}
