/*
 * Binds the recipient history row, which holds a delete image and a text view under a LinearLayout
 * root. inflate feeds the new view to bind. bind looks up btn_delete, then tv_text, and returns a
 * binding only when both are present.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ItemSetKeyRecipientHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView tvText;

  /**
   * Fields are final and public, so callers read the views directly; getRoot returns the same
   * root.
   */
  public ItemSetKeyRecipientHistoryBinding(@NonNull LinearLayout root,
      @NonNull ImageView btnDelete, @NonNull TextView tvText) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSetKeyRecipientHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetKeyRecipientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attachment is done explicitly, so the
    // returned binding wraps the row itself, not parent.
    View root = inflater.inflate(R.layout.item_set_key_recipient_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetKeyRecipientHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemSetKeyRecipientHistoryBinding((LinearLayout) rootView, btnDelete, tvText);
    }
    // The message joins the fixed prefix with the full resource name, for example one ending in
    // id/btn_delete when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
