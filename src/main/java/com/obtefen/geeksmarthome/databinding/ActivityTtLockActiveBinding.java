/*
 * Binds a layout whose only field is its LinearLayout root; no child views are looked up. Both
 * inflate overloads pass the inflated root to bind, which checks it for null and wraps it.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtefen.geeksmarthome.R;

public final class ActivityTtLockActiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityTtLockActiveBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTtLockActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtLockActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tt_lock_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns a binding around the freshly inflated root, which this layout needs no child lookups
    // to build.
    return bind(root);
  }

  @NonNull
  public static ActivityTtLockActiveBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, and casting null succeeds. Without this check, a
    // null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityTtLockActiveBinding((LinearLayout) rootView);
  }
}
