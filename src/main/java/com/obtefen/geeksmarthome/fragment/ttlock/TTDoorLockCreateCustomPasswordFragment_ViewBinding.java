/*
 * Connects the fragment to its layout: the constructor finds each required id in the source view,
 * stores it in the fragment's public fields, and gives the six clickable views a debouncing
 * listener that calls target.onClick. It keeps its own references to those six views so that
 * unbind can remove their listeners. unbind clears the fragment's view fields and those
 * references, and a second call throws IllegalStateException because target is already null.
 */
package com.obtefen.geeksmarthome.fragment.ttlock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class TTDoorLockCreateCustomPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is how unbind detects bindings that are already
   * cleared.
   */
  public TTDoorLockCreateCustomPasswordFragment target;

  /**
   * Listener views are kept apart from the fragment fields because the two time containers have no
   * field in the fragment at all.
   */
  public View btnCreatePwdView;

  public View btnCopyView;

  public View btnForwardPasswordView;

  public View ivPermanentView;

  public View containerEffectiveTimeView;

  public View containerFailureTimeView;

  @UiThread
  public TTDoorLockCreateCustomPasswordFragment_ViewBinding(TTDoorLockCreateCustomPasswordFragment target,
      View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout or has the wrong view type; the
    // quoted text names the field in that error.
    target.et_pwd_name = Utils.findRequiredViewAsType(source, R.id.et_pwd_name, "field 'et_pwd_name'", TextView.class);
    target.tv_pwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tv_pwd'", TextView.class);
    View view;
    // The description names both the field and onClick, since this view is stored and also gets a
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_create_pwd, "field 'btn_create_pwd' and method 'onClick'");
    target.btn_create_pwd = view;
    btnCreatePwdView = view;
    // The listener holds back repeat clicks until the current one is handled, then passes the view
    // to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'onClick'");
    target.btn_copy = view;
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forward_password, "field 'btn_forward_password' and method 'onClick'");
    target.btn_forward_password = view;
    btnForwardPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.container_pwd = Utils.findRequiredView(source, R.id.container_pwd, "field 'container_pwd'");
    target.container_effective_and_failure_time = Utils.findRequiredView(source, R.id.container_effective_and_failure_time, "field 'container_effective_and_failure_time'");
    // iv_permanent is found as a plain View for the listener and then cast to ImageView for the
    // fragment field.
    view = Utils.findRequiredView(source, R.id.iv_permanent, "field 'iv_permanent' and method 'onClick'");
    target.iv_permanent = Utils.castView(view, R.id.iv_permanent, "field 'iv_permanent'", ImageView.class);
    ivPermanentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_effective_time = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tv_effective_time'", TextView.class);
    target.tv_failure_time = Utils.findRequiredViewAsType(source, R.id.tv_failure_time, "field 'tv_failure_time'", TextView.class);
    // Only a click target: no fragment field is set, so only the binding keeps this reference.
    view = Utils.findRequiredView(source, R.id.container_effective_time, "method 'onClick'");
    containerEffectiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_failure_time, "method 'onClick'");
    containerFailureTimeView = view;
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
    TTDoorLockCreateCustomPasswordFragment target = this.target;
    // Fails fast on a second unbind instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that uses them after unbind would
    // fail.
    target.et_pwd_name = null;
    target.tv_pwd = null;
    target.btn_create_pwd = null;
    target.btn_copy = null;
    target.btn_forward_password = null;
    target.container_pwd = null;
    target.container_effective_and_failure_time = null;
    target.iv_permanent = null;
    target.tv_effective_time = null;
    target.tv_failure_time = null;

    // Each listener is removed before the reference is dropped, so the views stop calling into the
    // fragment.
    btnCreatePwdView.setOnClickListener(null);
    btnCreatePwdView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnForwardPasswordView.setOnClickListener(null);
    btnForwardPasswordView = null;
    ivPermanentView.setOnClickListener(null);
    ivPermanentView = null;
    containerEffectiveTimeView.setOnClickListener(null);
    containerEffectiveTimeView = null;
    containerFailureTimeView.setOnClickListener(null);
    containerFailureTimeView = null;
  }
}
