/*
 * Binds the share-settings layout for a door lock. It holds the LinearLayout root and five
 * required children: two LinearLayouts and three TextViews. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by id in a fixed order and either builds
 * the binding or throws NullPointerException naming the first id not found.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityTtDoorLockShareSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The same set of ids as in the full settings binding is looked up here, but only these five. A
   * layout for this binding needs just these children.
   */
  @NonNull
  public final TextView bellName;

  @NonNull
  public final LinearLayout containerDeviceName;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final LinearLayout unbindlockBtn;

  /**
   * Assigns without validation. bind calls it only after every reference has been found non-null.
   */
  public ActivityTtDoorLockShareSettingsBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView bellName, @NonNull LinearLayout containerDeviceName,
      @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceName,
      @NonNull LinearLayout unbindlockBtn) {
    this.rootLayout = rootLayout;
    this.bellName = bellName;
    this.containerDeviceName = containerDeviceName;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.unbindlockBtn = unbindlockBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTtDoorLockShareSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockShareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the inflated root itself. Attaching,
    // when asked for, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_share_settings, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockShareSettingsBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so the code after the labeled block can name the view that was not
    // found.
    int id;
    missingId: {
      // The lookup order is bell_name, container_device_name, tv_device_id, tv_device_name,
      // unbindlock_btn. The first miss ends the search.
      id = R.id.bell_name;
      TextView bellName = ViewBindings.findChildViewById(rootView, id);
      if (bellName == null) {
        break missingId;
      }

      id = R.id.container_device_name;
      LinearLayout containerDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (containerDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.unbindlock_btn;
      LinearLayout unbindlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unbindlockBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root class throws ClassCastException here.
      return new ActivityTtDoorLockShareSettingsBinding((LinearLayout) rootView, bellName,
          containerDeviceName, tvDeviceId, tvDeviceName, unbindlockBtn);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
