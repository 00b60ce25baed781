/*
 * Connects AddDoorLockActivity2's recycler view and restart-scan button. The constructor finds
 * each view by id and stores the list in the activity's field. It makes the button forward
 * debounced clicks to the activity's onClick. unbind clears both and throws if the bindings were
 * already cleared.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddDoorLockActivity2_ViewBinding implements Unbinder {
  public AddDoorLockActivity2 target;

  public View btnRestartScan;

  @UiThread
  public AddDoorLockActivity2_ViewBinding(AddDoorLockActivity2 target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDoorLockActivity2_ViewBinding(final AddDoorLockActivity2 target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_restart_scan, "method 'onClick'");
    btnRestartScan = view;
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
    AddDoorLockActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    // Clearing the listener releases the captured target, matching the null check above that makes
    // a second unbind throw.
    btnRestartScan.setOnClickListener(null);
    btnRestartScan = null;
  }
}
