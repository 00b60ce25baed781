/*
 * Wraps the root of an add-device tile, which has no children to look up. inflate creates the
 * view, and bind casts it to ShadowLayout.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtefen.geeksmarthome.R;
import com.lihang.ShadowLayout;

public final class ItemHomeDeviceAddBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public ItemHomeDeviceAddBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviceAddBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation before the cast. A non-null
    // root of another class fails the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeDeviceAddBinding((ShadowLayout) rootView);
  }
}
