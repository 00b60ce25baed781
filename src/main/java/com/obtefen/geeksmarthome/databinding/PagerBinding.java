/*
 * Wraps the pager layout, whose single element is a ViewPager used as the root; there are no
 * children to resolve, so bind only rejects null and casts.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obtefen.geeksmarthome.R;

public final class PagerBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  public PagerBinding(@NonNull ViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view directly. A parent, if given, only supplies layout params
    // until addView runs for attachToParent, and addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PagerBinding((ViewPager) rootView);
  }
}
