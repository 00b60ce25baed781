/*
 * Wires a DoorLockUnlockRecordListActivity to its views. The constructor finds the list, the date
 * label and the empty-state container by id and stores them in the activity's fields. It also
 * routes clicks on the month container to the activity's onClick through a debouncing listener.
 * unbind reverses this once, clearing the fields and the listener, and a second call throws. A
 * required id that is missing from the layout makes construction throw.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockUnlockRecordListActivity_ViewBinding implements Unbinder {
  public DoorLockUnlockRecordListActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  public View viewContainerMonths;

  @UiThread
  public DoorLockUnlockRecordListActivity_ViewBinding(DoorLockUnlockRecordListActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be
    // inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockUnlockRecordListActivity_ViewBinding(final DoorLockUnlockRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.container_empty_data_view = Utils.findRequiredView(source, R.id.container_empty_data_view, "field 'container_empty_data_view'");
    view = Utils.findRequiredView(source, R.id.container_months, "method 'onClick'");
    viewContainerMonths = view;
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
    DoorLockUnlockRecordListActivity target = this.target;
    // A second unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tv_date = null;
    target.container_empty_data_view = null;

    viewContainerMonths.setOnClickListener(null);
    viewContainerMonths = null;
  }
}
