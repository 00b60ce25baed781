/*
 * Holds the LinearLayout root and four children of a QR-code step layout: btn_next, a
 * TextViewWithoutFontPadding, an HGSquaredImageView and a TextView. Field names differ from the
 * layout ids, so hintText comes from hint_add_wifi_camera_4, qrCodeImage from iv_qr_code and
 * descriptionText from tv_desc_of_next. inflate produces the tree and bind finds each child in
 * order, throwing a NullPointerException for the first one absent.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;
import org.hg.library.view.HGSquaredImageView;
import org.hg.library.view.TextViewWithoutFontPadding;

public final class ActivityAddTuyaWifiDeviceByQrCode2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HGRoundRectBgTextView nextButton;

  /**
   * Bound from the id hint_add_wifi_camera_4, so a search by field name in the layout will not
   * find it.
   */
  @NonNull
  public final TextViewWithoutFontPadding hintText;

  @NonNull
  public final HGSquaredImageView qrCodeImage;

  /**
   * Bound from the id tv_desc_of_next.
   */
  @NonNull
  public final TextView descriptionText;

  public ActivityAddTuyaWifiDeviceByQrCode2Binding(@NonNull LinearLayout root,
      @NonNull HGRoundRectBgTextView nextButton, @NonNull TextViewWithoutFontPadding hintText,
      @NonNull HGSquaredImageView qrCodeImage, @NonNull TextView descriptionText) {
    this.root = root;
    this.nextButton = nextButton;
    this.hintText = hintText;
    this.qrCodeImage = qrCodeImage;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddTuyaWifiDeviceByQrCode2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false produce a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaWifiDeviceByQrCode2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_add_tuya_wifi_device_by_qr_code2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTuyaWifiDeviceByQrCode2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run btn_next, hint_add_wifi_camera_4, iv_qr_code, tv_desc_of_next; each sets id
      // first so a failure can be named.
      id = R.id.btn_next;
      HGRoundRectBgTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.hint_add_wifi_camera_4;
      // The declared type must match the view in the layout; a different class under this id would
      // fail with ClassCastException when assigned.
      TextViewWithoutFontPadding hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      HGSquaredImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // Example: if only tv_desc_of_next is absent, id holds R.id.tv_desc_of_next at the break and
      // the message ends in :id/tv_desc_of_next.
      id = R.id.tv_desc_of_next;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The four lookups all succeeded here; rootView must be a LinearLayout for the cast.
      return new ActivityAddTuyaWifiDeviceByQrCode2Binding((LinearLayout) rootView, nextButton,
          hintText, qrCodeImage, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
