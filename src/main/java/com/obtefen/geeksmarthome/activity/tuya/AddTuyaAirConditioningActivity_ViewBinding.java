/*
 * Attaches the air-conditioner add screen to its layout. The constructor stores the Wi-Fi
 * indicator view in the activity and routes Next-button clicks to the activity's onClick through a
 * debouncing listener. unbind nulls that field and removes the listener, and it throws if the
 * binding was already cleared.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTuyaAirConditioningActivity_ViewBinding implements Unbinder {
  public AddTuyaAirConditioningActivity target;

  public View nextView;

  @UiThread
  public AddTuyaAirConditioningActivity_ViewBinding(AddTuyaAirConditioningActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTuyaAirConditioningActivity_ViewBinding(final AddTuyaAirConditioningActivity target,
      View source) {
    this.target = target;

    View view;
    // Stored as a plain View, so no type check is made on the indicator.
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
    // The local copy keeps the activity reachable so its field can still be cleared after
    // this.target is nulled.
    AddTuyaAirConditioningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_wifi_indicator = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
