/*
 * Binds the dialog_agreement layout under a HGRoundRectBgFrameLayout root, holding a close image,
 * a second image, a text view and a WebView. Both inflate overloads end in bind, which looks up
 * the four children in order and throws on the first one not found. Callers reach each view
 * through a public final field fixed at construction.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgFrameLayout;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  public final HGRoundRectBgFrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * agreementChecked and agree map to the ids iv_agreement_checked and tv_agree.
   */
  @NonNull
  public final ImageView agreementChecked;

  @NonNull
  public final TextView agree;

  /**
   * Held only as a reference; nothing here loads content into it.
   */
  @NonNull
  public final WebView webView;

  public DialogAgreementBinding(@NonNull HGRoundRectBgFrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView agreementChecked, @NonNull TextView agree,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.agreementChecked = agreementChecked;
    this.agree = agree;
    this.webView = webView;
  }

  @Override
  @NonNull
  public HGRoundRectBgFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below rather than by inflate, so the returned root is always
    // the dialog layout itself.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several are absent: btn_close, then
    // iv_agreement_checked, tv_agree, web_view.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_agreement_checked;
      ImageView agreementChecked = ViewBindings.findChildViewById(rootView, id);
      if (agreementChecked == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogAgreementBinding((HGRoundRectBgFrameLayout) rootView, btnClose,
          agreementChecked, agree, webView);
    }
    // getResourceName turns the integer id left by the break into a readable package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
