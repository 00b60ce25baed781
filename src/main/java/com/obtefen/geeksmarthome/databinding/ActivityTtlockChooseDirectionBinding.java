/*
 * Binds the views of the activity_ttlock_choose_direction layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up six child ids in a fixed order and builds the holder only when every
 * one resolves, so no field is ever null. The first id that fails ends the lookup and is reported
 * by resource name in a NullPointerException. The layout root must be a LinearLayout, because bind
 * casts it.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.AppBar;

import org.hg.library.view.HGRoundRectBgFrameLayout;

public final class ActivityTtlockChooseDirectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; its type comes from the cast in
   * bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final HGRoundRectBgFrameLayout confirmLayout;

  @NonNull
  public final LinearLayout leftItemLayout;

  @NonNull
  public final LinearLayout rightItemLayout;

  @NonNull
  public final RadioButton leftRadioButton;

  @NonNull
  public final RadioButton rightRadioButton;

  /**
   * Stores the views as given without checking them; bind verifies that each one is present before
   * it calls this.
   */
  public ActivityTtlockChooseDirectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appBar, @NonNull HGRoundRectBgFrameLayout confirmLayout,
      @NonNull LinearLayout leftItemLayout, @NonNull LinearLayout rightItemLayout,
      @NonNull RadioButton leftRadioButton, @NonNull RadioButton rightRadioButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.confirmLayout = confirmLayout;
    this.leftItemLayout = leftItemLayout;
    this.rightItemLayout = rightItemLayout;
    this.leftRadioButton = leftRadioButton;
    this.rightRadioButton = rightRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtlockChooseDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtlockChooseDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root rather than
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_ttlock_choose_direction, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtlockChooseDirectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in this order, so when several views are absent only the earliest is reported,
    // starting with app_bar.
    missingId: {
      id = R.id.app_bar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.door_choose_d_fl_confirm;
      HGRoundRectBgFrameLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.door_choose_d_item_ll_left;
      LinearLayout leftItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftItemLayout == null) {
        break missingId;
      }

      id = R.id.door_choose_d_item_ll_right;
      LinearLayout rightItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightItemLayout == null) {
        break missingId;
      }

      id = R.id.door_choose_d_rb_left;
      RadioButton leftRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (leftRadioButton == null) {
        break missingId;
      }

      id = R.id.door_choose_d_rb_right;
      RadioButton rightRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rightRadioButton == null) {
        break missingId;
      }

      return new ActivityTtlockChooseDirectionBinding((LinearLayout) rootView, appBar,
          confirmLayout, leftItemLayout, rightItemLayout, leftRadioButton, rightRadioButton);
    }
    // Example: if app_bar resolves but door_choose_d_fl_confirm does not, id still holds the
    // confirm id here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
