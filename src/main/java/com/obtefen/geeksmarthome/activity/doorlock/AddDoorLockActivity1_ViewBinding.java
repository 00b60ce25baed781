/*
 * Connects AddDoorLockActivity1's three hint views and its next button to the layout. The
 * constructor looks up each view by id and stores it in the activity's matching field. It makes
 * the button forward debounced clicks to the activity's onClick. unbind reverses this and may be
 * called only once.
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

public class AddDoorLockActivity1_ViewBinding implements Unbinder {
  public AddDoorLockActivity1 target;

  public View btnNext;

  @UiThread
  public AddDoorLockActivity1_ViewBinding(AddDoorLockActivity1 target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDoorLockActivity1_ViewBinding(final AddDoorLockActivity1 target, View source) {
    this.target = target;

    View view;
    target.tv_add_door_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_add_door_hint1, "field 'tv_add_door_hint1'", TextView.class);
    target.iv_add_door_cover = Utils.findRequiredViewAsType(source, R.id.iv_add_door_cover, "field 'iv_add_door_cover'", ImageView.class);
    target.tv_add_door_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_add_door_hint2, "field 'tv_add_door_hint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNext = view;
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
    AddDoorLockActivity1 target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add_door_hint1 = null;
    target.iv_add_door_cover = null;
    target.tv_add_door_hint2 = null;

    // Removing the listener drops the anonymous listener's captured reference to target.
    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}
