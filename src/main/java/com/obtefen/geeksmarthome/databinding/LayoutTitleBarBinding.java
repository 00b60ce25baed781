/*
 * Wraps the layout_title_bar layout, whose root element is itself a TitleBar, so rootView and
 * titleBar end up as the same object. There are no child lookups: bind only null-checks and casts
 * the root, and both inflate overloads reach it after inflating without attaching.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.TitleBar;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final TitleBar rootView;

  @NonNull
  public final TitleBar titleBar;

  public LayoutTitleBarBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TitleBar fails here with a ClassCastException.
    TitleBar titleBar = (TitleBar) rootView;

    return new LayoutTitleBarBinding((TitleBar) rootView, titleBar);
  }
}
