/*
 * Wires the effective-period screen's views to its activity. The constructor looks up seven
 * display views by id and stores them in the activity's fields. It then finds six buttons, keeps
 * each one in a field here, and sends their clicks through a debouncing listener to the activity's
 * single onClick. unbind undoes all of this in one pass: it clears the target, nulls the
 * activity's fields, and detaches every button listener.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class EditScenarioEffectivePeriodActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public EditScenarioEffectivePeriodActivity target;

  /**
   * The button views are kept only here, not on the activity, so that unbind can later remove
   * their listeners.
   */
  public View viewBtnCity;

  public View viewBtnAllDay;

  public View viewBtnDaytime;

  public View viewBtnNight;

  public View viewBtnCustom;

  public View viewBtnRepeat;

  @UiThread
  public EditScenarioEffectivePeriodActivity_ViewBinding(
      EditScenarioEffectivePeriodActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditScenarioEffectivePeriodActivity_ViewBinding(
      final EditScenarioEffectivePeriodActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted string
    // names the member in that error message.
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.iv_checkbox_all_day = Utils.findRequiredViewAsType(source, R.id.iv_checkbox_all_day, "field 'iv_checkbox_all_day'", ImageView.class);
    target.iv_checkbox_daytime = Utils.findRequiredViewAsType(source, R.id.iv_checkbox_daytime, "field 'iv_checkbox_daytime'", ImageView.class);
    target.iv_checkbox_night = Utils.findRequiredViewAsType(source, R.id.iv_checkbox_night, "field 'iv_checkbox_night'", ImageView.class);
    target.tv_custom_period = Utils.findRequiredViewAsType(source, R.id.tv_custom_period, "field 'tv_custom_period'", TextView.class);
    target.iv_checkbox_custom = Utils.findRequiredViewAsType(source, R.id.iv_checkbox_custom, "field 'iv_checkbox_custom'", ImageView.class);
    target.tv_repeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tv_repeat'", TextView.class);
    // The local view is reused as a scratch slot for each button in turn; the per-button field
    // keeps the lasting reference.
    view = Utils.findRequiredView(source, R.id.btn_city, "method 'onClick'");
    viewBtnCity = view;
    // All six buttons call the same target.onClick, so that method must tell them apart by
    // v.getId(). The debouncing listener drops a second click that arrives before the main thread
    // re-enables clicks, so a double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_day, "method 'onClick'");
    viewBtnAllDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daytime, "method 'onClick'");
    viewBtnDaytime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_night, "method 'onClick'");
    viewBtnNight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_custom, "method 'onClick'");
    viewBtnCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repeat, "method 'onClick'");
    viewBtnRepeat = view;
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
    EditScenarioEffectivePeriodActivity target = this.target;
    // A second unbind throws instead of silently returning.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_city = null;
    target.iv_checkbox_all_day = null;
    target.iv_checkbox_daytime = null;
    target.iv_checkbox_night = null;
    target.tv_custom_period = null;
    target.iv_checkbox_custom = null;
    target.tv_repeat = null;

    // Listeners are removed because each anonymous listener captures the activity; without this,
    // the views would keep it reachable.
    viewBtnCity.setOnClickListener(null);
    viewBtnCity = null;
    viewBtnAllDay.setOnClickListener(null);
    viewBtnAllDay = null;
    viewBtnDaytime.setOnClickListener(null);
    viewBtnDaytime = null;
    viewBtnNight.setOnClickListener(null);
    viewBtnNight = null;
    viewBtnCustom.setOnClickListener(null);
    viewBtnCustom = null;
    viewBtnRepeat.setOnClickListener(null);
    viewBtnRepeat = null;
  }
}
