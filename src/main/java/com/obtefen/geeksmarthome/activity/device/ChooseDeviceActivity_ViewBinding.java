/*
 * Binds the recyclerView field of ChooseDeviceActivity to the recycler_view view found in source,
 * and sets that field back to null in unbind.
 */
package com.obtefen.geeksmarthome.activity.device;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public final class ChooseDeviceActivity_ViewBinding implements Unbinder {
  public ChooseDeviceActivity target;

  @UiThread
  public ChooseDeviceActivity_ViewBinding(ChooseDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDeviceActivity_ViewBinding(ChooseDeviceActivity target, View source) {
    this.target = target;

    // Throws if recycler_view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseDeviceActivity target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
