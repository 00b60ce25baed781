/*
 * Binds DoorLockSendPasswordActivity's indicator and pager fields to views looked up by id in a
 * given root, by default the window's decor view, and unbind clears them again. Each lookup is
 * required and type-checked, so a missing id or a wrong view type fails at bind time rather than
 * at first use.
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

public class DoorLockSendPasswordActivity_ViewBinding implements Unbinder {
  public DoorLockSendPasswordActivity target;

  @UiThread
  public DoorLockSendPasswordActivity_ViewBinding(DoorLockSendPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockSendPasswordActivity_ViewBinding(DoorLockSendPasswordActivity target,
      View source) {
    this.target = target;

    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DoorLockSendPasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.view_pager = null;
  }
}
