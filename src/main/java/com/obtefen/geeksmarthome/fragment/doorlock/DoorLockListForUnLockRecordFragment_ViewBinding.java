/*
 * Assigns DoorLockListForUnLockRecordFragment's recycler_view from the view with id recycler_view,
 * failing if that view is missing or is not a RecyclerView. unbind clears the field again.
 */
package com.obtefen.geeksmarthome.fragment.doorlock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockListForUnLockRecordFragment_ViewBinding implements Unbinder {
  public DoorLockListForUnLockRecordFragment target;

  @UiThread
  public DoorLockListForUnLockRecordFragment_ViewBinding(
      DoorLockListForUnLockRecordFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorLockListForUnLockRecordFragment target = this.target;
    // unbind works only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
