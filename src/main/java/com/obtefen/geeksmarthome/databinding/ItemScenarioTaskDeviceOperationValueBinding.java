/*
 * Binds the value-operation row of a scenario device task: minus and plus image buttons, an
 * AppCompatSeekBar and a name label under a LinearLayout root. Both inflate overloads hand their
 * result to bind. bind resolves the four children by ID and either returns a complete binding or
 * throws, so the seek bar and buttons can be used without null checks.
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

public final class ItemScenarioTaskDeviceOperationValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvName;

  public ItemScenarioTaskDeviceOperationValueBinding(@NonNull LinearLayout root,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvName) {
    this.root = root;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.seekBar = seekBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemScenarioTaskDeviceOperationValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenarioTaskDeviceOperationValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scenario_task_device_operation_value, parent, false);
    // Attaching after inflation keeps the return value the inflated root. Calling inflater.inflate
    // with attach set to true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenarioTaskDeviceOperationValueBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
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
      // findChildViewById is generic, so the view is cast to AppCompatSeekBar at this assignment.
      // A seek_bar view of another class fails with a ClassCastException rather than the
      // missing-view error.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemScenarioTaskDeviceOperationValueBinding((LinearLayout) rootView, btnMinus,
          btnPlus, seekBar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
