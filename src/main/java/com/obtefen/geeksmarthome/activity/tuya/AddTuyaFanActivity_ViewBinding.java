/*
 * Binds the fan screen's indicator view and forwards debounced clicks on its next button to the
 * activity's onClick. Both views are required, so construction throws if either id is missing.
 * unbind nulls the indicator field and detaches the button listener, and it may run only once.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTuyaFanActivity_ViewBinding implements Unbinder {
  public AddTuyaFanActivity target;

  public View nextView;

  @UiThread
  public AddTuyaFanActivity_ViewBinding(AddTuyaFanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTuyaFanActivity_ViewBinding(final AddTuyaFanActivity target, View source) {
    this.target = target;

    View view;
    // The indicator is bound as a plain View with no type check, since the activity only changes
    // its visibility.
    target.iv_wifi_indicator = Utils.findRequiredView(source, R.id.iv_wifi_indicator, "field 'iv_wifi_indicator'");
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
    AddTuyaFanActivity target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_wifi_indicator = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
