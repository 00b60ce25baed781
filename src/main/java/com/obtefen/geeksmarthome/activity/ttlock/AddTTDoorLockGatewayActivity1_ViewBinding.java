/*
 * Binds the two hint texts and the cover image of AddTTDoorLockGatewayActivity1 by id, and
 * forwards clicks on btn_next to its onClick. unbind nulls those fields and removes the button's
 * listener.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTTDoorLockGatewayActivity1_ViewBinding implements Unbinder {
  public AddTTDoorLockGatewayActivity1 target;

  public View nextButton;

  @UiThread
  public AddTTDoorLockGatewayActivity1_ViewBinding(AddTTDoorLockGatewayActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTTDoorLockGatewayActivity1_ViewBinding(final AddTTDoorLockGatewayActivity1 target, View source) {
    this.target = target;

    target.tv_add_door_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_add_door_hint1, "field 'tv_add_door_hint1'", TextView.class);
    target.iv_add_door_cover = Utils.findRequiredViewAsType(source, R.id.iv_add_door_cover, "field 'iv_add_door_cover'", ImageView.class);
    target.tv_add_door_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_add_door_hint2, "field 'tv_add_door_hint2'", TextView.class);
    View view;
    // The button has no activity field, so its view is held in nextButton for unbind to clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's onClick does its own isFastClick check on top of this listener.
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTTDoorLockGatewayActivity1 target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add_door_hint1 = null;
    target.iv_add_door_cover = null;
    target.tv_add_door_hint2 = null;

    // Clearing the listener drops the anonymous class that holds the activity.
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
