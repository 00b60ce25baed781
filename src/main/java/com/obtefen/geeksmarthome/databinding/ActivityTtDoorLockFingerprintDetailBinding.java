/*
 * Holds typed references to the root and nine child views of the
 * activity_tt_door_lock_fingerprint_detail layout: one HGRoundRectBgTextView, three LinearLayout
 * containers and five TextViews. An instance comes from inflate, which creates the tree and calls
 * bind, or from bind directly on an existing root. bind resolves the nine IDs in a fixed order and
 * throws NullPointerException naming the first absent one, so a returned instance never holds a
 * null field.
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

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityTtDoorLockFingerprintDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnDelete;

  @NonNull
  public final LinearLayout containerFingerExpireTime;

  @NonNull
  public final LinearLayout containerFingerprintType;

  @NonNull
  public final LinearLayout containerName;

  /**
   * labelFingerExpireTime and tvFingerExpireTime are distinct TextViews under
   * label_finger_expire_time and tv_finger_expire_time; bind fails if either is absent.
   */
  @NonNull
  public final TextView labelFingerExpireTime;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvFingerExpireTime;

  @NonNull
  public final TextView tvFingerprintName;

  @NonNull
  public final TextView tvFingerprintType;

  /**
   * Several parameters share the TextView or LinearLayout type, so the compiler cannot catch
   * arguments passed in the wrong position.
   */
  public ActivityTtDoorLockFingerprintDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnDelete, @NonNull LinearLayout containerFingerExpireTime,
      @NonNull LinearLayout containerFingerprintType, @NonNull LinearLayout containerName,
      @NonNull TextView labelFingerExpireTime, @NonNull TextView tvDeviceId,
      @NonNull TextView tvFingerExpireTime, @NonNull TextView tvFingerprintName,
      @NonNull TextView tvFingerprintType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.containerFingerExpireTime = containerFingerExpireTime;
    this.containerFingerprintType = containerFingerprintType;
    this.containerName = containerName;
    this.labelFingerExpireTime = labelFingerExpireTime;
    this.tvDeviceId = tvDeviceId;
    this.tvFingerExpireTime = tvFingerExpireTime;
    this.tvFingerprintName = tvFingerprintName;
    this.tvFingerprintType = tvFingerprintType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockFingerprintDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockFingerprintDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when requested, happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_fingerprint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockFingerprintDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the failing ID out of the block to the
    // throw.
    missingId: {
      id = R.id.btn_delete;
      HGRoundRectBgTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.container_finger_expire_time;
      LinearLayout containerFingerExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (containerFingerExpireTime == null) {
        break missingId;
      }

      id = R.id.container_fingerprint_type;
      LinearLayout containerFingerprintType = ViewBindings.findChildViewById(rootView, id);
      if (containerFingerprintType == null) {
        break missingId;
      }

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.label_finger_expire_time;
      TextView labelFingerExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (labelFingerExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_finger_expire_time;
      TextView tvFingerExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_name;
      TextView tvFingerprintName = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintName == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_type;
      TextView tvFingerprintType = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintType == null) {
        break missingId;
      }

      // Fields, parameters and lookups all follow the same alphabetical order, so the argument
      // list lines up one to one with the checks above.
      return new ActivityTtDoorLockFingerprintDetailBinding((LinearLayout) rootView, btnDelete,
          containerFingerExpireTime, containerFingerprintType, containerName, labelFingerExpireTime,
          tvDeviceId, tvFingerExpireTime, tvFingerprintName, tvFingerprintType);
    }
    // If only tv_device_id is absent, the first five checks pass, id is R.id.tv_device_id, and the
    // last three IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
