/*
 * Connects the send-password screen's MagicIndicator and ViewPager to
 * TTDoorLockSendPasswordActivity, and unbind clears both fields once; the activity's init relies
 * on both being set before it runs.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TTDoorLockSendPasswordActivity_ViewBinding implements Unbinder {
  public TTDoorLockSendPasswordActivity target;

  @UiThread
  public TTDoorLockSendPasswordActivity_ViewBinding(TTDoorLockSendPasswordActivity target) {
    // Uses the decor view as root, so the layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TTDoorLockSendPasswordActivity_ViewBinding(TTDoorLockSendPasswordActivity target,
      View source) {
    this.target = target;

    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TTDoorLockSendPasswordActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.view_pager = null;
  }
}
