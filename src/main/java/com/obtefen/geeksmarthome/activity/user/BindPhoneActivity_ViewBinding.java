/*
 * Connects BindPhoneActivity's annotated fields and click handler to views found under a root
 * view, and undoes that in unbind. The constructor finds four required views and stores them in
 * the activity's public fields. It wires three clickable views, the send-code button, the
 * area-code container and the bind button, through DebouncingOnClickListener wrappers that all
 * forward to target.onClick, where the view id picks the action. The clickable views are kept in
 * fields so unbind can remove their listeners after clearing the activity's view fields.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  public View viewObtainVerificationCode;

  public View viewContainerPhoneAreaCode;

  public View viewBind;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Lookups start from the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_phone_area = Utils.findRequiredViewAsType(source, R.id.tv_phone_area, "field 'tv_phone_area'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    // The send button is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_obtain_verification_code, "field 'btn_obtain_verification_code' and method 'onClick'");
    target.btn_obtain_verification_code = Utils.castView(view, R.id.btn_obtain_verification_code, "field 'btn_obtain_verification_code'", HGRoundRectBgTextView.class);
    viewObtainVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The area-code container is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.container_phone_area_code, "method 'onClick'");
    viewContainerPhoneAreaCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onClick'");
    viewBind = view;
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
    BindPhoneActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone_area = null;
    target.et_phone = null;
    target.et_verification_code = null;
    target.btn_obtain_verification_code = null;

    // Removing each listener drops the wrapper's reference to the activity before the stored view
    // reference is cleared.
    viewObtainVerificationCode.setOnClickListener(null);
    viewObtainVerificationCode = null;
    viewContainerPhoneAreaCode.setOnClickListener(null);
    viewContainerPhoneAreaCode = null;
    viewBind.setOnClickListener(null);
    viewBind = null;
  }
}
