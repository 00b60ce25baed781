/*
 * Connects WheelDisplay's viewPager and indicator fields to the views with ids wheel_display and
 * indicator in the inflated layout, failing if either view is absent or of the wrong type. unbind
 * sets both fields back to null.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import me.relex.circleindicator.CircleIndicator;

public class WheelDisplay_ViewBinding implements Unbinder {
  public WheelDisplay target;

  @UiThread
  public WheelDisplay_ViewBinding(WheelDisplay target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.wheel_display, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelDisplay target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
  }
}
