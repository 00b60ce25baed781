/*
 * Binds the gateway upgrade screen's views from the layout into the activity's fields and sends
 * clicks on the upgrade button to its onClick. The constructor must run after the layout is set,
 * and unbind clears the same fields and the listener it installed.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public class TTDoorLockGatewayUpgradeActivity_ViewBinding implements Unbinder {
  public TTDoorLockGatewayUpgradeActivity target;

  public View sourceView;

  @UiThread
  public TTDoorLockGatewayUpgradeActivity_ViewBinding(TTDoorLockGatewayUpgradeActivity target) {
    // Uses the window's decor view as the root, so all three ids must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TTDoorLockGatewayUpgradeActivity_ViewBinding(TTDoorLockGatewayUpgradeActivity target,
      View source) {
    this.target = target;

    View view;
    target.gateway_upgrade_tips = Utils.findRequiredViewAsType(source, R.id.gateway_upgrade_tips, "field 'gateway_upgrade_tips'", TextView.class);
    target.gateway_upgrade_desc = Utils.findRequiredViewAsType(source, R.id.gateway_upgrade_desc, "field 'gateway_upgrade_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upgrade, "field 'btn_upgrade' and method 'onClick'");
    target.btn_upgrade = Utils.castView(view, R.id.btn_upgrade, "field 'btn_upgrade'", HGRoundRectBgTextView.class);
    // Keeps the button so unbind can remove the listener attached below.
    sourceView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two
    // upgrade chains.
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
    TTDoorLockGatewayUpgradeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gateway_upgrade_tips = null;
    target.gateway_upgrade_desc = null;
    target.btn_upgrade = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
