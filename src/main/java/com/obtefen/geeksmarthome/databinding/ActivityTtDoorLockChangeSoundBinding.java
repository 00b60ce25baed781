/*
 * Holds typed references to the root, one HGRoundRectBgTextView and two TextViews of the
 * activity_tt_door_lock_change_sound layout. inflate creates the tree, optionally adds it to a
 * parent and calls bind. bind looks up btn_confirm, door_lock_sound_description and
 * door_lock_sound_status_desc in that order and builds the instance only when all three exist.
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

public final class ActivityTtDoorLockChangeSoundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnConfirm;

  @NonNull
  public final TextView doorLockSoundDescription;

  @NonNull
  public final TextView doorLockSoundStatusDesc;

  /**
   * Performs no lookups or checks; bind is the path that supplies views already confirmed present.
   */
  public ActivityTtDoorLockChangeSoundBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnConfirm, @NonNull TextView doorLockSoundDescription,
      @NonNull TextView doorLockSoundStatusDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.doorLockSoundDescription = doorLockSoundDescription;
    this.doorLockSoundStatusDesc = doorLockSoundStatusDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockChangeSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockChangeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the tree; when attachToParent is true it is added with
    // parent.addView, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_change_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockChangeSoundBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.btn_confirm;
      HGRoundRectBgTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.door_lock_sound_description;
      TextView doorLockSoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (doorLockSoundDescription == null) {
        break missingId;
      }

      id = R.id.door_lock_sound_status_desc;
      TextView doorLockSoundStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (doorLockSoundStatusDesc == null) {
        break missingId;
      }

      return new ActivityTtDoorLockChangeSoundBinding((LinearLayout) rootView, btnConfirm,
          doorLockSoundDescription, doorLockSoundStatusDesc);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example
    // package:id/door_lock_sound_status_desc when only that last view is absent, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
