/*
 * Connects the sound screen's fields to views in its layout and routes clicks on the confirm
 * button to the activity's onClick. The constructor looks each view up by id under a root view and
 * casts it to the declared field type. unbind later clears those fields and the listener, and may
 * run only once.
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

public class TTDoorLockChangeSoundActivity_ViewBinding implements Unbinder {
  private TTDoorLockChangeSoundActivity target;

  private View viewBtnConfirm;

  @UiThread
  public TTDoorLockChangeSoundActivity_ViewBinding(TTDoorLockChangeSoundActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TTDoorLockChangeSoundActivity_ViewBinding(final TTDoorLockChangeSoundActivity target,
      View source) {
    this.target = target;

    View view;
    target.door_lock_sound_status_desc = Utils.findRequiredViewAsType(source, R.id.door_lock_sound_status_desc, "field 'door_lock_sound_status_desc'", TextView.class);
    // One lookup serves both the field and the click listener; the view is kept in viewBtnConfirm
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", HGRoundRectBgTextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TTDoorLockChangeSoundActivity target = this.target;
    // A second unbind throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.door_lock_sound_status_desc = null;
    target.btn_confirm = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
