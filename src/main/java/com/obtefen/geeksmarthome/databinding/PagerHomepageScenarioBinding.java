/*
 * Wraps the pager_homepage_scenario layout, a lone ViewPager root. inflate builds it and
 * optionally adds it to a parent, and bind null-checks and casts it without any child lookups.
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

public final class PagerHomepageScenarioBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  public PagerHomepageScenarioBinding(@NonNull ViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerHomepageScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerHomepageScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so addView is the only way the view gets attached, and it
    // dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_homepage_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerHomepageScenarioBinding bind(@NonNull View rootView) {
    // Checked explicitly so that a null argument fails with the message "rootView" instead of at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PagerHomepageScenarioBinding((ViewPager) rootView);
  }
}
