/*
 * Binds the activity_yzm_control_setting layout to typed fields: a LinearLayout root, two further
 * LinearLayouts, three AppCompatCheckBoxes, an ImageView, two TimePickers and a NumberPicker.
 * inflate builds the layout, adds it to parent only on request, and passes its root to bind. bind
 * resolves nine ids in a fixed order and builds the holder only when all nine resolve, so no field
 * is null once built. The first id that fails ends the lookup and is named by resource name in a
 * NullPointerException.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityYzmControlSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final AppCompatCheckBox safeCheckBox;

  @NonNull
  public final ImageView safeImage;

  @NonNull
  public final LinearLayout safeLayout;

  @NonNull
  public final AppCompatCheckBox aerateCheckBox;

  @NonNull
  public final TimePicker aerateTimePicker;

  @NonNull
  public final AppCompatCheckBox wakeCheckBox;

  @NonNull
  public final TimePicker wakeTimePicker;

  /**
   * Bound from yzm_m_control_week_tp. That view must be a NumberPicker, or the assignment in bind
   * throws ClassCastException, even though its id shares the tp suffix with the TimePicker ids.
   */
  @NonNull
  public final NumberPicker weekNumberPicker;

  /**
   * Several parameters share a type (two TimePickers, three check boxes, three LinearLayouts
   * counting the root), so the argument order must match bind's call exactly; a swap compiles
   * without error.
   */
  public ActivityYzmControlSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controlLayout, @NonNull AppCompatCheckBox safeCheckBox,
      @NonNull ImageView safeImage, @NonNull LinearLayout safeLayout,
      @NonNull AppCompatCheckBox aerateCheckBox, @NonNull TimePicker aerateTimePicker,
      @NonNull AppCompatCheckBox wakeCheckBox, @NonNull TimePicker wakeTimePicker,
      @NonNull NumberPicker weekNumberPicker) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.safeCheckBox = safeCheckBox;
    this.safeImage = safeImage;
    this.safeLayout = safeLayout;
    this.aerateCheckBox = aerateCheckBox;
    this.aerateTimePicker = aerateTimePicker;
    this.wakeCheckBox = wakeCheckBox;
    this.wakeTimePicker = wakeTimePicker;
    this.weekNumberPicker = weekNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYzmControlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYzmControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yzm_control_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYzmControlSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids under yzm_c_s are checked before those under yzm_m_control. For example, if
    // yzm_c_s_safe_iv and yzm_m_control_wake_tp are both absent, only yzm_c_s_safe_iv is reported.
    missingId: {
      id = R.id.yzm_c_s_control_ll;
      // findChildViewById returns null only when an id is absent; a present view of another widget
      // type fails this typed assignment with ClassCastException instead of reaching the break.
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.yzm_c_s_safe_cb;
      AppCompatCheckBox safeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (safeCheckBox == null) {
        break missingId;
      }

      id = R.id.yzm_c_s_safe_iv;
      ImageView safeImage = ViewBindings.findChildViewById(rootView, id);
      if (safeImage == null) {
        break missingId;
      }

      id = R.id.yzm_c_s_safe_ll;
      LinearLayout safeLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeLayout == null) {
        break missingId;
      }

      id = R.id.yzm_m_control_aerate_cb;
      AppCompatCheckBox aerateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (aerateCheckBox == null) {
        break missingId;
      }

      id = R.id.yzm_m_control_aerate_tp;
      TimePicker aerateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (aerateTimePicker == null) {
        break missingId;
      }

      id = R.id.yzm_m_control_wake_cb;
      AppCompatCheckBox wakeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wakeCheckBox == null) {
        break missingId;
      }

      id = R.id.yzm_m_control_wake_tp;
      TimePicker wakeTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (wakeTimePicker == null) {
        break missingId;
      }

      id = R.id.yzm_m_control_week_tp;
      NumberPicker weekNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (weekNumberPicker == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to LinearLayout here, so a
      // layout with another root type fails at this point.
      return new ActivityYzmControlSettingBinding((LinearLayout) rootView, controlLayout,
          safeCheckBox, safeImage, safeLayout, aerateCheckBox, aerateTimePicker, wakeCheckBox,
          wakeTimePicker, weekNumberPicker);
    }
    // Reached only through a break, so id holds the first view that did not resolve;
    // getResourceName gives its name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
