/*
 * Connects the remote-unlock screen's status text and confirm button to
 * TTDoorLockRemoteUnlockSwitchActivity and sends confirm clicks to its onClick; unbind clears
 * those fields and detaches the listener, and may run only once.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public class TTDoorLockRemoteUnlockSwitchActivity_ViewBinding implements Unbinder {
  public TTDoorLockRemoteUnlockSwitchActivity target;

  public View viewConfirm;

  @UiThread
  public TTDoorLockRemoteUnlockSwitchActivity_ViewBinding(
      TTDoorLockRemoteUnlockSwitchActivity target) {
    // Searches the whole activity layout through the decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TTDoorLockRemoteUnlockSwitchActivity_ViewBinding(
      final TTDoorLockRemoteUnlockSwitchActivity target, View source) {
    this.target = target;

    View view;
    target.door_lock_status_desc = Utils.findRequiredViewAsType(source, R.id.door_lock_status_desc, "field 'door_lock_status_desc'", TextView.class);
    // One lookup serves both the field and the click binding; the description names both so a
    // missing id explains which uses fail.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    // castView throws if the view found is not an HGRoundRectBgTextView.
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", HGRoundRectBgTextView.class);
    viewConfirm = view;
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
    TTDoorLockRemoteUnlockSwitchActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.door_lock_status_desc = null;
    target.btn_confirm = null;

    // Detaching the listener stops the button from keeping the anonymous listener, which captures
    // the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
