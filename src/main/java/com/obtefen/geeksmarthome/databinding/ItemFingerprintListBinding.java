/*
 * Holds typed references to the views of one fingerprint list item: an item container, the
 * expire-time and name texts, and the number text. The single-argument inflate delegates to the
 * three-argument one, which inflates the layout, optionally attaches it and passes the root to
 * bind. bind looks up the four children by id and builds the instance only if none is missing;
 * otherwise it throws. Every field is final, so a binding stays tied to the views it was built
 * from.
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

public final class ItemFingerprintListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerOfItem;

  @NonNull
  public final TextView expireTimeText;

  @NonNull
  public final TextView fingerNameText;

  @NonNull
  public final HGRoundRectBgTextView fingerNoText;

  public ItemFingerprintListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOfItem, @NonNull TextView expireTimeText,
      @NonNull TextView fingerNameText, @NonNull HGRoundRectBgTextView fingerNoText) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.expireTimeText = expireTimeText;
    this.fingerNameText = fingerNameText;
    this.fingerNoText = fingerNoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFingerprintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFingerprintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fingerprint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFingerprintListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.container_of_item;
      LinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.tv_finger_expire_time;
      TextView expireTimeText = ViewBindings.findChildViewById(rootView, id);
      if (expireTimeText == null) {
        break missingId;
      }

      id = R.id.tv_finger_name;
      TextView fingerNameText = ViewBindings.findChildViewById(rootView, id);
      if (fingerNameText == null) {
        break missingId;
      }

      id = R.id.tv_finger_no;
      // The generic lookup is cast to HGRoundRectBgTextView on assignment. A view of another class
      // under tv_finger_no therefore throws a ClassCastException instead of breaking out.
      HGRoundRectBgTextView fingerNoText = ViewBindings.findChildViewById(rootView, id);
      if (fingerNoText == null) {
        break missingId;
      }

      return new ItemFingerprintListBinding((LinearLayout) rootView, containerOfItem,
          expireTimeText, fingerNameText, fingerNoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException names the first missing id, and children after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
