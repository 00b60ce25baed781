/*
 * Binds the fragment_wheeldisplay layout, a RelativeLayout root holding a CircleIndicator and a
 * ViewPager, to typed final fields. Both inflate overloads end in bind, which looks up each child
 * by ID and builds the binding only when every one is found, so callers can read the fields
 * without null checks.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obtefen.geeksmarthome.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentWheeldisplayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager wheelDisplay;

  public FragmentWheeldisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ViewPager wheelDisplay) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.wheelDisplay = wheelDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheeldisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheeldisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the root is added
    // below instead, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wheeldisplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheeldisplayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so if indicator is found but wheel_display is not,
      // the exception names wheel_display.
      id = R.id.wheel_display;
      ViewPager wheelDisplay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDisplay == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even when both children
      // were found.
      return new FragmentWheeldisplayBinding((RelativeLayout) rootView, indicator, wheelDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
