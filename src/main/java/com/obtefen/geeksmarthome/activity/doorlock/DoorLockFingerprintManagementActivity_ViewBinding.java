/*
 * Connects the fingerprint screen's recycler_view and container_empty_data_view fields to their
 * views by id. The one-argument constructor searches the activity window's decor view, so the
 * layout must already be set. The findRequired calls fail at once when a view is missing or has
 * the wrong type. unbind clears both fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockFingerprintManagementActivity_ViewBinding implements Unbinder {
  public DoorLockFingerprintManagementActivity target;

  @UiThread
  public DoorLockFingerprintManagementActivity_ViewBinding(
      DoorLockFingerprintManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockFingerprintManagementActivity_ViewBinding(
      DoorLockFingerprintManagementActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source,
        R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.container_empty_data_view = Utils.findRequiredView(source,
        R.id.container_empty_data_view, "field 'container_empty_data_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorLockFingerprintManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes any repeated unbind fail on the check
    // above.
    this.target = null;

    target.recycler_view = null;
    target.container_empty_data_view = null;
  }
}
