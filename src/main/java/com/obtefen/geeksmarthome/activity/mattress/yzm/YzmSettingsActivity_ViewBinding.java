/*
 * Wires the settings screen's views and click handlers into the activity and undoes that wiring on
 * unbind. The constructor looks up each required view by id and assigns it to the matching public
 * field. It routes the delete button and the name row to the activity's single onClick, and keeps
 * both clickable views so unbind can detach their listeners.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class YzmSettingsActivity_ViewBinding implements Unbinder {
  public YzmSettingsActivity target;

  public View deleteView;

  public View deviceNameView;

  @UiThread
  public YzmSettingsActivity_ViewBinding(YzmSettingsActivity target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YzmSettingsActivity_ViewBinding(final YzmSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_gateway_state = Utils.findRequiredViewAsType(source, R.id.tv_gateway_state, "field 'tv_gateway_state'", TextView.class);
    target.tv_gateway_wifi = Utils.findRequiredViewAsType(source, R.id.tv_gateway_wifi, "field 'tv_gateway_wifi'", TextView.class);
    target.tv_gateway_binding = Utils.findRequiredViewAsType(source, R.id.tv_gateway_binding, "field 'tv_gateway_binding'", TextView.class);
    target.iv_gateway_binding = Utils.findRequiredViewAsType(source, R.id.iv_gateway_binding, "field 'iv_gateway_binding'", ImageView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    // The view is kept in a field as well as given a listener, because unbind needs it to clear
    // that listener.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    deleteView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one, then hands
    // the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_device_name, "method 'onClick'");
    deviceNameView = view;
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
    YzmSettingsActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gateway_state = null;
    target.tv_gateway_wifi = null;
    target.tv_gateway_binding = null;
    target.iv_gateway_binding = null;
    target.tv_device_name = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
  }
}
