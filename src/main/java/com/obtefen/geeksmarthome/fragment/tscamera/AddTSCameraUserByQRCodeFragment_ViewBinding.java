/*
 * Binds the QR fragment's single image view from the inflated layout when constructed and clears
 * it on unbind. No listeners are involved, and unbind may be called only once.
 */
package com.obtefen.geeksmarthome.fragment.tscamera;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTSCameraUserByQRCodeFragment_ViewBinding implements Unbinder {
  public AddTSCameraUserByQRCodeFragment fragment;

  @UiThread
  public AddTSCameraUserByQRCodeFragment_ViewBinding(AddTSCameraUserByQRCodeFragment frg,
      View source) {
    this.fragment = frg;

    // This lookup is required and typed, so a layout without this id, or with a non-ImageView
    // there, fails at bind time.
    frg.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTSCameraUserByQRCodeFragment frg = this.fragment;
    // fragment is set to null just below, so it doubles as the marker that makes a repeated unbind
    // throw.
    if (frg == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    frg.iv_qr_code = null;
  }
}
