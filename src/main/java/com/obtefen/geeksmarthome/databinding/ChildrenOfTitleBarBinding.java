/*
 * Gives typed access to the views of the children_of_title_bar layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind, which finds each required child
 * by id and either returns a filled binding or throws. bind can also be called on a tree inflated
 * elsewhere, as long as its root is a LinearLayout holding all six ids. The binding keeps the root
 * and children in final fields set once, and the root is stored twice, as rootView and titleBar.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ChildrenOfTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnTitlebarLeft;

  @NonNull
  public final LinearLayout btnTitlebarRight;

  /**
   * Same object as rootView; bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final ImageView ivTitlebarRight;

  @NonNull
  public final TextView tvTitlebarRight;

  @NonNull
  public final TextView tvTitlebarTitle;

  public ChildrenOfTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnTitlebarLeft, @NonNull LinearLayout btnTitlebarRight,
      @NonNull LinearLayout titleBar, @NonNull ImageView ivTitlebarLeft,
      @NonNull ImageView ivTitlebarRight, @NonNull TextView tvTitlebarRight,
      @NonNull TextView tvTitlebarTitle) {
    this.rootView = rootView;
    this.btnTitlebarLeft = btnTitlebarLeft;
    this.btnTitlebarRight = btnTitlebarRight;
    this.titleBar = titleBar;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.ivTitlebarRight = ivTitlebarRight;
    this.tvTitlebarRight = tvTitlebarRight;
    this.tvTitlebarTitle = tvTitlebarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenOfTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenOfTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate still lets parent supply layout params but returns the
    // layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.children_of_title_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenOfTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_titlebar_left;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type, so a view with this id of another class fails with ClassCastException.
      FrameLayout btnTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.btn_titlebar_right;
      LinearLayout btnTitlebarRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTitlebarRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this field gets no id check.
      LinearLayout titleBar = (LinearLayout) rootView;

      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.iv_titlebar_right;
      ImageView ivTitlebarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarRight == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_right;
      TextView tvTitlebarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarRight == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_title;
      TextView tvTitlebarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarTitle == null) {
        break missingId;
      }

      return new ChildrenOfTitleBarBinding((LinearLayout) rootView, btnTitlebarLeft,
          btnTitlebarRight, titleBar, ivTitlebarLeft, ivTitlebarRight, tvTitlebarRight,
          tvTitlebarTitle);
    }
    // Reached only through a break, with id holding the first absent view in check order. For
    // example, if both btn_titlebar_left and tv_titlebar_title are absent, the message names
    // btn_titlebar_left, as a resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
