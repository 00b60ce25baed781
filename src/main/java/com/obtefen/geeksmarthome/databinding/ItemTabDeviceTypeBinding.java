/*
 * Holds the typed title view of the item_tab_device_type layout, whose root is a FrameLayout.
 * inflate builds the layout and passes its root to bind, which finds the title child and wraps
 * both, or throws a NullPointerException that names the missing id.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

/**
 * Binding for item_tab_device_type: one tab of the device-type strip, holding its title.
 */
public final class ItemTabDeviceTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Stores views that were already looked up. bind checks that title exists before it calls this.
   */
  public ItemTabDeviceTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tab gets no parent layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true it is added
    // afterwards with addView, so the root view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_tab_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabDeviceTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title is the only required child. The cast throws a ClassCastException if rootView is not
      // a FrameLayout.
      return new ItemTabDeviceTypeBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
