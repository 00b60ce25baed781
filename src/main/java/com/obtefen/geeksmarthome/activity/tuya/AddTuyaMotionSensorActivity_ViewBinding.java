/*
 * Attaches a debounced click listener to the motion-sensor screen's next button that forwards to
 * the activity's onClick, and removes it again in unbind. The button is a required view, so
 * construction throws if the layout lacks it.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTuyaMotionSensorActivity_ViewBinding implements Unbinder {
  public AddTuyaMotionSensorActivity target;

  public View nextView;

  @UiThread
  public AddTuyaMotionSensorActivity_ViewBinding(AddTuyaMotionSensorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTuyaMotionSensorActivity_ViewBinding(final AddTuyaMotionSensorActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only labels the error thrown when btn_next is missing.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextView = view;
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
    AddTuyaMotionSensorActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
