/*
 * Binds the scan screen's recycler_view and restart button from a view tree and sends button
 * clicks to the activity's onClick; unbind reverses both and can run only once.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTTDoorLockGatewayActivity2_ViewBinding implements Unbinder {
  public AddTTDoorLockGatewayActivity2 target;

  public View btnRestartScan;

  @UiThread
  public AddTTDoorLockGatewayActivity2_ViewBinding(AddTTDoorLockGatewayActivity2 target) {
    // With no source given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTTDoorLockGatewayActivity2_ViewBinding(final AddTTDoorLockGatewayActivity2 target,
                                                  View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw if the layout lacks the id, naming the field or
    // method in the message.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_restart_scan, "method 'onClick'");
    btnRestartScan = view;
    // Butter Knife's debouncing listener drops clicks that come in quick succession; the activity
    // also checks isFastClick.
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
    AddTTDoorLockGatewayActivity2 target = this.target;
    // target is cleared before the views, so a second call is caught here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    btnRestartScan.setOnClickListener(null);
    btnRestartScan = null;
  }
}
