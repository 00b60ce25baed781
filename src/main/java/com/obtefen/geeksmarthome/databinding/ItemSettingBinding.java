/*
 * Holds typed references to the views of the item_setting layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind. bind looks up the border, content, icon,
 * title and value_text children in that order and builds the binding, or throws a
 * NullPointerException that names the first child it could not find. Callers then read the public
 * fields and add getRoot to the screen as the row's view.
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

/**
 * Binding for item_setting: a settings row with icon, title, value and content texts and a
 * bottom border.
 */
public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valueText;

  /**
   * Takes views that have already been found. bind is the usual way in, because it checks every
   * child before calling this.
   */
  public ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.border = border;
    this.content = content;
    this.icon = icon;
    this.title = title;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root and not the parent. That
    // root is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when rootView is not a LinearLayout, so only the root
      // of item_setting may be passed in.
      return new ItemSettingBinding((LinearLayout) rootView, border, content, icon, title,
          valueText);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // exact view, for example the id of value_text when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
