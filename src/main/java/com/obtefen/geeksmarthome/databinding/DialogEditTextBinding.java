/*
 * Binds the dialog_edit_text layout: a HGRoundRectBgFrameLayout root holding cancel and confirm
 * buttons of that same class, an EditText and a title TextView. inflate builds the tree, and bind
 * resolves the four children by id, throwing on the first one absent.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgFrameLayout;

public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  public final HGRoundRectBgFrameLayout rootView;

  /**
   * Cancel and confirm are layouts, not text views, so any label inside them gets no field in this
   * binding.
   */
  @NonNull
  public final HGRoundRectBgFrameLayout btnCancel;

  @NonNull
  public final HGRoundRectBgFrameLayout btnConfirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView title;

  /**
   * Fields are final and set only here, so a binding always refers to the views it was built with.
   */
  public DialogEditTextBinding(@NonNull HGRoundRectBgFrameLayout rootView,
      @NonNull HGRoundRectBgFrameLayout btnCancel, @NonNull HGRoundRectBgFrameLayout btnConfirm,
      @NonNull EditText editText, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editText = editText;
    this.title = title;
  }

  @Override
  @NonNull
  public HGRoundRectBgFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns this layout's root; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // btn_cancel is checked first, then btn_confirm, edit_text and tv_title; the first absent one
    // ends the block.
    missingId: {
      id = R.id.btn_cancel;
      HGRoundRectBgFrameLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      HGRoundRectBgFrameLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a HGRoundRectBgFrameLayout.
      return new DialogEditTextBinding((HGRoundRectBgFrameLayout) rootView, btnCancel, btnConfirm,
          editText, title);
    }
    // The resource name of the failing id makes the exception say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
