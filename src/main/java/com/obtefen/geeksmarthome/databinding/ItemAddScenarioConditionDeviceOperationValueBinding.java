/*
 * Binds the item_add_scenario_condition_device_operation_value layout: a LinearLayout root with
 * minus and plus image buttons, a seek bar, three round-rect text views for equal, greater and
 * less comparisons, and a name label. Callers get an instance from inflate or bind; bind resolves
 * the seven children one by one and only constructs the binding once all are found, otherwise it
 * throws with the resource name of the first ID that is absent.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ItemAddScenarioConditionDeviceOperationValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * tvEqualTo, tvGreaterThan and tvLessThan share a type, so the compiler cannot tell them apart
   * when they are passed around positionally.
   */
  @NonNull
  public final HGRoundRectBgTextView tvEqualTo;

  @NonNull
  public final HGRoundRectBgTextView tvGreaterThan;

  @NonNull
  public final HGRoundRectBgTextView tvLessThan;

  @NonNull
  public final TextView tvName;

  /**
   * Eight positional parameters, three of the same HGRoundRectBgTextView type in a row; swapping
   * any two of those still compiles, so argument order must match equal, greater, less as bind
   * passes them.
   */
  public ItemAddScenarioConditionDeviceOperationValueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull AppCompatSeekBar seekBar,
      @NonNull HGRoundRectBgTextView tvEqualTo, @NonNull HGRoundRectBgTextView tvGreaterThan,
      @NonNull HGRoundRectBgTextView tvLessThan, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.seekBar = seekBar;
    this.tvEqualTo = tvEqualTo;
    this.tvGreaterThan = tvGreaterThan;
    this.tvLessThan = tvLessThan;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddScenarioConditionDeviceOperationValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddScenarioConditionDeviceOperationValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params from it without
    // being attached; a true attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_scenario_condition_device_operation_value,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddScenarioConditionDeviceOperationValueBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is set before each one; if btn_minus through
      // tv_greater_than are all present but tv_less_than is not, the loop of checks stops after
      // the sixth lookup with id equal to R.id.tv_less_than.
      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The unchecked generic cast inside findChildViewById means a view under seek_bar that is
      // not an AppCompatSeekBar throws ClassCastException here, not the missing-view exception.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_equal_to;
      HGRoundRectBgTextView tvEqualTo = ViewBindings.findChildViewById(rootView, id);
      if (tvEqualTo == null) {
        break missingId;
      }

      id = R.id.tv_greater_than;
      HGRoundRectBgTextView tvGreaterThan = ViewBindings.findChildViewById(rootView, id);
      if (tvGreaterThan == null) {
        break missingId;
      }

      id = R.id.tv_less_than;
      HGRoundRectBgTextView tvLessThan = ViewBindings.findChildViewById(rootView, id);
      if (tvLessThan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Argument order mirrors the constructor: the comparison views go in as equal, greater,
      // less.
      return new ItemAddScenarioConditionDeviceOperationValueBinding((LinearLayout) rootView,
          btnMinus, btnPlus, seekBar, tvEqualTo, tvGreaterThan, tvLessThan, tvName);
    }
    // Only reachable by breaking out of the labeled block, so id always holds the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
