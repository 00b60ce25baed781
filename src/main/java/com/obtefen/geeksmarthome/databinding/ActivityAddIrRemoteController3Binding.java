/*
 * Binds the activity_add_ir_remote_controller_3 layout: a DonutProgress ring and three TextViews
 * for a connecting label, a device type and a progress figure, under a LinearLayout root. inflate
 * always goes through bind, which finds the four children by ID in order and returns a binding
 * only when all exist. Keeping the ring and the text views in step is left to callers, which read
 * the public final fields.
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
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class ActivityAddIrRemoteController3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A DonutProgress, not a platform ProgressBar, although its ID name matches the one used in the
   * door-lock step 3 binding.
   */
  @NonNull
  public final DonutProgress progressBar;

  /**
   * Bound from the ID tv_connnecting as spelled in the layout. The field name differs, so search
   * for that ID when renaming either one.
   */
  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvProgress;

  public ActivityAddIrRemoteController3Binding(@NonNull LinearLayout rootView,
      @NonNull DonutProgress progressBar, @NonNull TextView tvConnecting,
      @NonNull TextView tvDeviceType, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvConnecting = tvConnecting;
    this.tvDeviceType = tvDeviceType;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddIrRemoteController3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The one-argument overload passes null and
   * false, so its result is never attached.
   */
  @NonNull
  public static ActivityAddIrRemoteController3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_ir_remote_controller_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIrRemoteController3Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookup order is progress_bar, tv_connnecting, tv_device_type, tv_progress, and the first one
    // missing is the one reported.
    missingId: {
      id = R.id.progress_bar;
      DonutProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_connnecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ActivityAddIrRemoteController3Binding((LinearLayout) rootView, progressBar,
          tvConnecting, tvDeviceType, tvProgress);
    }
    // id still holds the failing lookup's ID, and getResourceName throws
    // Resources.NotFoundException if rootView's resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
