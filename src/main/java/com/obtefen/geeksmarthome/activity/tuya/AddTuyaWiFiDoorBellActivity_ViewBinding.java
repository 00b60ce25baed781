/*
 * Connects the doorbell screen's next button to the activity's onClick through a debouncing click
 * listener. unbind detaches the listener and drops the reference.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTuyaWiFiDoorBellActivity_ViewBinding implements Unbinder {
  public AddTuyaWiFiDoorBellActivity target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  public View nextButton;

  @UiThread
  public AddTuyaWiFiDoorBellActivity_ViewBinding(AddTuyaWiFiDoorBellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTuyaWiFiDoorBellActivity_ViewBinding(final AddTuyaWiFiDoorBellActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextButton = view;
    // Debounces the tap here, and onClick also applies isFastClick.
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
    // A second call to unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
