/*
 * Wraps the layout_title_bar_transparent layout, whose root is a TitleBarTransparent, so rootView
 * and transparentTitleBar both point at it. inflate builds the view without attaching it,
 * optionally adds the root to the given parent, and hands it to bind, which only null-checks and
 * casts.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.TitleBarTransparent;

public final class LayoutTitleBarTransparentBinding implements ViewBinding {
  @NonNull
  public final TitleBarTransparent rootView;

  @NonNull
  public final TitleBarTransparent transparentTitleBar;

  public LayoutTitleBarTransparentBinding(@NonNull TitleBarTransparent rootView,
      @NonNull TitleBarTransparent transparentTitleBar) {
    this.rootView = rootView;
    this.transparentTitleBar = transparentTitleBar;
  }

  @Override
  @NonNull
  public TitleBarTransparent getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the root take layout params from
    // the parent, while attachment happens only through addView. A parent is therefore required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_bar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the view passed in came from a layout with a
    // different root type.
    TitleBarTransparent transparentTitleBar = (TitleBarTransparent) rootView;

    return new LayoutTitleBarTransparentBinding((TitleBarTransparent) rootView, transparentTitleBar);
  }
}
