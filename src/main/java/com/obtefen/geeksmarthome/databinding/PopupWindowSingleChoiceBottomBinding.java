/*
 * Gives typed access to six views of the popup_window_single_choice_bottom layout: the
 * LinearLayout root, two inner LinearLayout containers, a RecyclerView and two TextViews. inflate
 * builds the view tree and hands its root to bind. bind looks up the five children in a fixed
 * order and either returns a fully populated instance or throws. A binding returned by bind
 * therefore never holds a null field.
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

public final class PopupWindowSingleChoiceBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout containerCancel;

  @NonNull
  public final LinearLayout containerOfTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public PopupWindowSingleChoiceBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout containerCancel,
      @NonNull LinearLayout containerOfTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.containerCancel = containerCancel;
    this.containerOfTitle = containerOfTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams; callers
   * that need them use the overload taking a parent.
   */
  @NonNull
  public static PopupWindowSingleChoiceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSingleChoiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here because attachment is done separately below; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_window_single_choice_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSingleChoiceBottomBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // containerCancel is looked up after btnCancel, so when both are absent the error names
      // btn_cancel rather than container_cancel.
      id = R.id.container_cancel;
      LinearLayout containerCancel = ViewBindings.findChildViewById(rootView, id);
      if (containerCancel == null) {
        break missingId;
      }

      id = R.id.container_of_title;
      LinearLayout containerOfTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerOfTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so binding a view tree with any other root type
      // throws ClassCastException even though every child was found.
      return new PopupWindowSingleChoiceBottomBinding((LinearLayout) rootView, btnCancel,
          containerCancel, containerOfTitle, recyclerView, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // ends with something like id/tv_title prefixed by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
