/*
 * Binds NoticeOfEquipmentFragment's recycler_view and btn_delete fields from its layout and
 * forwards btn_delete clicks to the fragment's onClick through a debouncing listener. unbind nulls
 * both fields, detaches the listener, and throws if called a second time.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class NoticeOfEquipmentFragment_ViewBinding implements Unbinder {
  public NoticeOfEquipmentFragment target;

  /**
   * Kept here so unbind can still reach the button after target.btn_delete is nulled.
   */
  public View btn_delete_view;

  @UiThread
  public NoticeOfEquipmentFragment_ViewBinding(final NoticeOfEquipmentFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // Throws if the layout lacks btn_delete; the description names both the field and the method
    // it feeds.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = view;
    btn_delete_view = view;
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
    NoticeOfEquipmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a repeated unbind fails at the guard above.
    this.target = null;
    target.recycler_view = null;
    target.btn_delete = null;

    btn_delete_view.setOnClickListener(null);
    btn_delete_view = null;
  }
}
