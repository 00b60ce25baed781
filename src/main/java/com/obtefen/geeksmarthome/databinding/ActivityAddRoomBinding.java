/*
 * Binds the activity_add_room layout: a LinearLayout root holding a room name EditText and an
 * HGFlowLayout of recommended rooms. The inflate calls lead into bind, which checks the two child
 * ids in a fixed order and returns a binding only when both are found.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGFlowLayout;

public final class ActivityAddRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText roomName;

  @NonNull
  public final HGFlowLayout recommendRooms;

  public ActivityAddRoomBinding(@NonNull LinearLayout rootView, @NonNull EditText roomName,
      @NonNull HGFlowLayout recommendRooms) {
    this.rootView = rootView;
    this.roomName = roomName;
    this.recommendRooms = recommendRooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view comes back unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_room_name;
      EditText roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      // Reached only after et_room_name was found. If both ids are absent, the exception reports
      // et_room_name because it is checked first.
      id = R.id.fl_recommend_rooms;
      HGFlowLayout recommendRooms = ViewBindings.findChildViewById(rootView, id);
      if (recommendRooms == null) {
        break missingId;
      }

      // Each field is non-null here, since any miss broke out above. The cast throws
      // ClassCastException unless the root is a LinearLayout.
      return new ActivityAddRoomBinding((LinearLayout) rootView, roomName, recommendRooms);
    }
    // Runs only after a break, so id still holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
