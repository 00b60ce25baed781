/*
 * Wraps the pager_homepage_ad layout, whose root is a ViewPager and which has no id-based
 * children, so the binding holds nothing but the root.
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

public final class PagerHomepageAdBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  public PagerHomepageAdBinding(@NonNull ViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerHomepageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerHomepageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached solely by addView when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_homepage_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerHomepageAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ViewPager throws a ClassCastException here.
    return new PagerHomepageAdBinding((ViewPager) rootView);
  }
}
