/*
 * Wraps the inflated remote-unlock-switch layout and exposes its LinearLayout root and three
 * required child views as final fields. Both inflate overloads end in bind, and a caller can also
 * call bind directly on a view it already inflated. bind looks up each child by id and throws if
 * one is absent, so a returned binding never holds a null field.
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

public final class ActivityTtDoorLockRemoteUnlockSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HGRoundRectBgTextView btnConfirm;

  @NonNull
  public final TextView doorLockStateDescription;

  @NonNull
  public final TextView doorLockStatusDesc;

  /**
   * Stores the references exactly as given, without checks. The non-null guarantee comes from
   * bind, which is the only place in this class that calls the constructor.
   */
  public ActivityTtDoorLockRemoteUnlockSwitchBinding(@NonNull LinearLayout rootLayout,
      @NonNull HGRoundRectBgTextView btnConfirm, @NonNull TextView doorLockStateDescription,
      @NonNull TextView doorLockStatusDesc) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.doorLockStateDescription = doorLockStateDescription;
    this.doorLockStatusDesc = doorLockStatusDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTtDoorLockRemoteUnlockSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockRemoteUnlockSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The parent is then used only to build
    // layout params, and the call returns the inflated root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_remote_unlock_switch, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockRemoteUnlockSwitchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if btn_confirm and
    // door_lock_status_desc are both absent, only btn_confirm is named in the exception.
    missingId: {
      id = R.id.btn_confirm;
      HGRoundRectBgTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.door_lock_state_description;
      TextView doorLockStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (doorLockStateDescription == null) {
        break missingId;
      }

      id = R.id.door_lock_status_desc;
      TextView doorLockStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (doorLockStatusDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityTtDoorLockRemoteUnlockSwitchBinding((LinearLayout) rootView, btnConfirm,
          doorLockStateDescription, doorLockStatusDesc);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
