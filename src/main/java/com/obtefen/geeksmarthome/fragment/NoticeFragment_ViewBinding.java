/*
 * Looks up each required child view of a NoticeFragment layout by id, stores it in the fragment's
 * matching field, and routes clicks on six of those views to the fragment's single onClick through
 * debouncing listeners. The constructor runs on the UI thread once the layout exists, and unbind
 * later nulls the fragment's fields and detaches every listener. Each clickable view is also kept
 * in a field here, so unbind can still reach it after the fragment's fields have been cleared. A
 * second unbind throws, because the first one sets target to null.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public NoticeFragment target;

  /**
   * Kept apart from target.btn_notice_left so unbind can still remove the listener after the
   * fragment field is nulled; the five view fields below serve the same purpose.
   */
  public View btn_notice_left_view;

  public View btn_notice_right_view;

  public View btn_edit_view;

  public View btn_cancel_view;

  public View container_check_all_view;

  public View btn_back_view;

  @UiThread
  public NoticeFragment_ViewBinding(final NoticeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted description is used in that error message.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_notice_left, "field 'btn_notice_left' and method 'onClick'");
    target.btn_notice_left = Utils.castView(view, R.id.btn_notice_left, "field 'btn_notice_left'", TextView.class);
    btn_notice_left_view = view;
    // A ButterKnife debouncing listener drops any further click, on this or any other debounced
    // view, until the main thread has re-enabled clicks, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notice_right, "field 'btn_notice_right' and method 'onClick'");
    target.btn_notice_right = Utils.castView(view, R.id.btn_notice_right, "field 'btn_notice_right'", TextView.class);
    btn_notice_right_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_unread_equipment_notice_count = Utils.findRequiredViewAsType(source, R.id.tv_unread_equipment_notice_count, "field 'tv_unread_equipment_notice_count'", TextView.class);
    target.tv_unread_system_notice_count = Utils.findRequiredViewAsType(source, R.id.tv_unread_system_notice_count, "field 'tv_unread_system_notice_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onClick'");
    // btn_edit is stored as a plain View, so no cast is needed, unlike the two TextView tabs
    // above.
    target.btn_edit = view;
    btn_edit_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = view;
    btn_cancel_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_check_all is only looked up and gets no listener; taps on the surrounding
    // container_check_all reach onClick instead.
    target.btn_check_all = Utils.findRequiredViewAsType(source, R.id.btn_check_all, "field 'btn_check_all'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container_check_all, "field 'container_check_all' and method 'onClick'");
    target.container_check_all = view;
    container_check_all_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = view;
    btn_back_view = view;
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
    NoticeFragment target = this.target;
    // Calling unbind a second time fails at this point, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind hits the guard above even if the steps below
    // throw.
    this.target = null;
    target.view_pager = null;
    target.btn_notice_left = null;
    target.btn_notice_right = null;
    target.tv_unread_equipment_notice_count = null;
    target.tv_unread_system_notice_count = null;
    target.btn_edit = null;
    target.btn_cancel = null;
    target.btn_check_all = null;
    target.container_check_all = null;
    target.btn_back = null;

    // Removing each listener drops the anonymous class that captures target, so the views stop
    // referring to the fragment.
    btn_notice_left_view.setOnClickListener(null);
    btn_notice_left_view = null;
    btn_notice_right_view.setOnClickListener(null);
    btn_notice_right_view = null;
    btn_edit_view.setOnClickListener(null);
    btn_edit_view = null;
    btn_cancel_view.setOnClickListener(null);
    btn_cancel_view = null;
    container_check_all_view.setOnClickListener(null);
    container_check_all_view = null;
    btn_back_view.setOnClickListener(null);
    btn_back_view = null;
  }
}
