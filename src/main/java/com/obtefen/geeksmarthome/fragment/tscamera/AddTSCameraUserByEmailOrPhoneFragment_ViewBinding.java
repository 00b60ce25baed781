/*
 * Connects the email-sharing fragment to its inflated layout. The constructor finds the required
 * text field and share button in the source view, assigns the field to the fragment, and routes
 * button clicks through a debouncing listener to the fragment's onClick. unbind undoes both and
 * may be called only once.
 */
package com.obtefen.geeksmarthome.fragment.tscamera;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTSCameraUserByEmailOrPhoneFragment_ViewBinding implements Unbinder {
  public AddTSCameraUserByEmailOrPhoneFragment fragment;

  public View shareButton;

  @UiThread
  public AddTSCameraUserByEmailOrPhoneFragment_ViewBinding(
      final AddTSCameraUserByEmailOrPhoneFragment frg, View source) {
    this.fragment = frg;

    // This is a required lookup; the quoted text names the target in the error raised when the
    // view is absent from the layout.
    frg.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    // The button is kept in a field so unbind can remove its listener later.
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        frg.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTSCameraUserByEmailOrPhoneFragment frg = this.fragment;
    // fragment is nulled just below, so a second unbind call fails here.
    if (frg == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    frg.et_email = null;

    // Removing the listener stops later clicks from reaching a fragment whose bindings are
    // cleared.
    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
