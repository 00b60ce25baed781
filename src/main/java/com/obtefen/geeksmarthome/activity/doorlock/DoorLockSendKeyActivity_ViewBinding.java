/*
 * Binds the send-key activity's indicator and pager by id to its fields and, in unbind, clears
 * them again; no click listeners are installed.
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

public class DoorLockSendKeyActivity_ViewBinding implements Unbinder {
  public DoorLockSendKeyActivity target;

  @UiThread
  public DoorLockSendKeyActivity_ViewBinding(DoorLockSendKeyActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockSendKeyActivity_ViewBinding(DoorLockSendKeyActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, naming the field in the message.
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorLockSendKeyActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.view_pager = null;
  }
}
