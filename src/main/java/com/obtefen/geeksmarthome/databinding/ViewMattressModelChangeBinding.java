/*
 * Gives direct access to the view_mattress_model_change layout: its LinearLayout root, a
 * RecyclerView stored as modelChangeList and a TextView stored as cancelText. inflate creates the
 * tree and passes it to bind. bind requires both children and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ViewMattressModelChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView modelChangeList;

  @NonNull
  public final TextView cancelText;

  public ViewMattressModelChangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView modelChangeList, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.modelChangeList = modelChangeList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not turned into LayoutParams, and the
   * returned view has no parent.
   */
  @NonNull
  public static ViewMattressModelChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMattressModelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching LayoutParams, and the explicit addView
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mattress_model_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMattressModelChangeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The RecyclerView is checked before the cancel text, so a layout lacking both reports
      // m_model_change_rcv.
      id = R.id.m_model_change_rcv;
      RecyclerView modelChangeList = ViewBindings.findChildViewById(rootView, id);
      if (modelChangeList == null) {
        break missingId;
      }

      id = R.id.m_model_change_tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ViewMattressModelChangeBinding((LinearLayout) rootView, modelChangeList,
          cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
