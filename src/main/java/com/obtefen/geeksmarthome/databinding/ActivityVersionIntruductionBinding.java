/*
 * Wraps the activity_version_intruduction layout, whose root LinearLayout is the only view it
 * holds, so bind has no child ids to look up. inflate builds the layout, adds it to parent only on
 * request, and passes the root to bind. bind rejects null and casts the root.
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

public final class ActivityVersionIntruductionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityVersionIntruductionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionIntruductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionIntruductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_version_intruduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionIntruductionBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this null test is the only input check; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVersionIntruductionBinding((LinearLayout) rootView);
  }
}
