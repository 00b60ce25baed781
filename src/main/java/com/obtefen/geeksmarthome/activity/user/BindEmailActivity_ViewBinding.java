/*
 * Connects BindEmailActivity's annotated fields and click handler to views found under a root
 * view, and undoes that in unbind. The constructor finds each required view by id and stores it in
 * the activity's public fields. The send-code and bind buttons get DebouncingOnClickListener
 * wrappers that forward to target.onClick. Those two views are kept so unbind can detach their
 * listeners.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public class BindEmailActivity_ViewBinding implements Unbinder {
  public BindEmailActivity target;

  public View viewBind;

  public View viewObtainVerificationCode;

  @UiThread
  public BindEmailActivity_ViewBinding(BindEmailActivity target) {
    // The window's decor view is used as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
    this.target = target;

    View view;
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    // This view is both a field and a click source, so it is looked up once and then cast to the
    // field type.
    view = Utils.findRequiredView(source, R.id.btn_obtain_verification_code, "field 'btn_obtain_verification_code' and method 'onClick'");
    target.btn_obtain_verification_code = Utils.castView(view, R.id.btn_obtain_verification_code, "field 'btn_obtain_verification_code'", HGRoundRectBgTextView.class);
    viewObtainVerificationCode = view;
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
    BindEmailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_email = null;
    target.et_verification_code = null;
    target.btn_obtain_verification_code = null;

    // Detaching listeners drops the wrappers' references to the activity.
    viewObtainVerificationCode.setOnClickListener(null);
    viewObtainVerificationCode = null;
    viewBind.setOnClickListener(null);
    viewBind = null;
  }
}
