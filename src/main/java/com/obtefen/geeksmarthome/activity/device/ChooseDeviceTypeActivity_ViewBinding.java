/*
 * Binds the magicIndicator and viewPager fields of ChooseDeviceTypeActivity to views in source,
 * and clears both in unbind.
 */
package com.obtefen.geeksmarthome.activity.device;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ChooseDeviceTypeActivity_ViewBinding implements Unbinder {
  public ChooseDeviceTypeActivity target;

  @UiThread
  public ChooseDeviceTypeActivity_ViewBinding(ChooseDeviceTypeActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDeviceTypeActivity_ViewBinding(ChooseDeviceTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found has another type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChooseDeviceTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
