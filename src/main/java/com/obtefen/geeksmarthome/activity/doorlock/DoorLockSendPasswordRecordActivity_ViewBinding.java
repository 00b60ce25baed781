/*
 * Binds the record list activity's recycler view, progress container and empty-data container to
 * views looked up by id in a root view, by default the activity's decor view. Only the recycler
 * view is also checked against a type; the two containers are taken as plain views. unbind drops
 * the activity reference first, then nulls each field so the views are no longer held.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockSendPasswordRecordActivity_ViewBinding implements Unbinder {
  public DoorLockSendPasswordRecordActivity target;

  @UiThread
  public DoorLockSendPasswordRecordActivity_ViewBinding(
      DoorLockSendPasswordRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockSendPasswordRecordActivity_ViewBinding(DoorLockSendPasswordRecordActivity target,
      View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.container_of_progress_bar = Utils.findRequiredView(source, R.id.container_of_progress_bar, "field 'container_of_progress_bar'");
    target.container_empty_data_view = Utils.findRequiredView(source, R.id.container_empty_data_view, "field 'container_empty_data_view'");
  }

  @CallSuper
  @Override
  public void unbind() {
    DoorLockSendPasswordRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.container_of_progress_bar = null;
    target.container_empty_data_view = null;
  }
}
