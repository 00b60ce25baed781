/*
 * Connects the detail activity's fields and clicks to its layout. The constructor finds each
 * required view by id in source, assigns it to the activity field, and on the four clickable views
 * installs a debouncing listener that forwards to target.onClick. unbind undoes this: it sets the
 * fields to null and removes the listeners, and may run only once.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class DoorLockPasswordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public DoorLockPasswordDetailActivity target;

  /**
   * References to the clickable views are kept here so unbind can still remove their listeners
   * after the activity's fields have been cleared.
   */
  public View effectiveTimeView;
  public View failureTimeView;
  public View deleteView;
  public View nameView;

  @UiThread
  public DoorLockPasswordDetailActivity_ViewBinding(DoorLockPasswordDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockPasswordDetailActivity_ViewBinding(final DoorLockPasswordDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.tv_device_id = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tv_device_id'", TextView.class);
    target.tv_password_name = Utils.findRequiredViewAsType(source, R.id.tv_password_name, "field 'tv_password_name'", TextView.class);
    target.tv_password_type = Utils.findRequiredViewAsType(source, R.id.tv_password_type, "field 'tv_password_type'", TextView.class);
    View view;
    // The same view is stored both as the activity field and as the click source that unbind
    // detaches later.
    view = Utils.findRequiredView(source, R.id.container_effective_time, "field 'container_effective_time' and method 'onClick'");
    target.container_effective_time = view;
    effectiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_effective_time = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tv_effective_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_failure_time, "field 'container_failure_time' and method 'onClick'");
    target.container_failure_time = view;
    failureTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_failure_time = Utils.findRequiredViewAsType(source, R.id.tv_failure_time, "field 'tv_failure_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = view;
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.label_effective_time = Utils.findRequiredViewAsType(source, R.id.label_effective_time, "field 'label_effective_time'", TextView.class);
    target.iv_effective_time = Utils.findRequiredViewAsType(source, R.id.iv_effective_time, "field 'iv_effective_time'", ImageView.class);
    target.iv_failure_time = Utils.findRequiredViewAsType(source, R.id.iv_failure_time, "field 'iv_failure_time'", ImageView.class);
    // container_name has no field in the activity and is used only for clicks, so nameView is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.container_name, "method 'onClick'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorLockPasswordDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_id = null;
    target.tv_password_name = null;
    target.tv_password_type = null;
    target.container_effective_time = null;
    target.tv_effective_time = null;
    target.container_failure_time = null;
    target.tv_failure_time = null;
    target.btn_delete = null;
    target.label_effective_time = null;
    target.iv_effective_time = null;
    target.iv_failure_time = null;

    // Removing the listeners stops any further click from reaching the activity after unbind.
    effectiveTimeView.setOnClickListener(null);
    effectiveTimeView = null;
    failureTimeView.setOnClickListener(null);
    failureTimeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    nameView.setOnClickListener(null);
    nameView = null;
  }
}
