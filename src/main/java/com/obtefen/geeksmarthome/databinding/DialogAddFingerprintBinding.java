/*
 * Binds the dialog_add_fingerprint layout, whose root is a HGRoundRectBgLinearLayout. inflate
 * builds the tree, and bind fetches its three required children by id into a binding. A missing
 * child makes bind throw with that child's resource name, so a returned binding never holds a null
 * field.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgLinearLayout;

public final class DialogAddFingerprintBinding implements ViewBinding {
  @NonNull
  public final HGRoundRectBgLinearLayout rootView;

  /**
   * Held as a FrameLayout; the view with id container_hand must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final FrameLayout containerHand;

  /**
   * desc and title come from the ids tv_desc and tv_title.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  public DialogAddFingerprintBinding(@NonNull HGRoundRectBgLinearLayout rootView,
      @NonNull FrameLayout containerHand, @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerHand = containerHand;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public HGRoundRectBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false here makes inflate return the layout's own root; the optional
    // attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFingerprintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_hand;
      FrameLayout containerHand = ViewBindings.findChildViewById(rootView, id);
      if (containerHand == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree came from a layout with a different root class.
      return new DialogAddFingerprintBinding((HGRoundRectBgLinearLayout) rootView, containerHand,
          desc, title);
    }
    // Checks run container_hand, tv_desc, tv_title, so the first of these found absent is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
