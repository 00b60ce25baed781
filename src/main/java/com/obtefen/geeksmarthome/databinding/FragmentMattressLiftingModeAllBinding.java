/*
 * Binds the fragment_mattress_lifting_mode_all layout: a LinearLayout root holding a RadioGroup,
 * four RadioButtons and the layouts around them. inflate parses the layout and passes its root to
 * bind. bind finds eight views by ids carrying an m_ prefix, in a fixed order, and passes them to
 * the constructor together with the root cast to LinearLayout. The first id that finds nothing
 * ends the lookups, and bind throws a NullPointerException naming it instead of returning a
 * partial binding.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class FragmentMattressLiftingModeAllBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the id m_level_rb; each field in this class drops the m_ prefix and spells out its
   * abbreviation, so the field name alone does not give the layout id.
   */
  @NonNull
  public final RadioButton levelRadioButton;

  @NonNull
  public final RelativeLayout mattressLeft;

  @NonNull
  public final RelativeLayout mattressRight;

  @NonNull
  public final LinearLayout modelChangeLayout;

  /**
   * Bound from m_model_rg, the RadioGroup; the four RadioButton fields are separate lookups, so
   * the code here does not tie any of them to this group.
   */
  @NonNull
  public final RadioGroup modelGroup;

  @NonNull
  public final RadioButton phoneRadioButton;

  @NonNull
  public final RadioButton restRadioButton;

  @NonNull
  public final RadioButton tvRadioButton;

  public FragmentMattressLiftingModeAllBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton levelRadioButton, @NonNull RelativeLayout mattressLeft,
      @NonNull RelativeLayout mattressRight, @NonNull LinearLayout modelChangeLayout,
      @NonNull RadioGroup modelGroup, @NonNull RadioButton phoneRadioButton,
      @NonNull RadioButton restRadioButton, @NonNull RadioButton tvRadioButton) {
    // The constructor checks nothing; bind is the path that ensures all eight views exist.
    this.rootView = rootView;
    this.levelRadioButton = levelRadioButton;
    this.mattressLeft = mattressLeft;
    this.mattressRight = mattressRight;
    this.modelChangeLayout = modelChangeLayout;
    this.modelGroup = modelGroup;
    this.phoneRadioButton = phoneRadioButton;
    this.restRadioButton = restRadioButton;
    this.tvRadioButton = tvRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMattressLiftingModeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMattressLiftingModeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because it is used directly in
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_mattress_lifting_mode_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMattressLiftingModeAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_level_rb;
      RadioButton levelRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (levelRadioButton == null) {
        break missingId;
      }

      // The left and right mattress views are distinct RelativeLayouts found by separate ids, so
      // an id copied between them would bind the same view twice without any error.
      id = R.id.m_mattress_left;
      RelativeLayout mattressLeft = ViewBindings.findChildViewById(rootView, id);
      if (mattressLeft == null) {
        break missingId;
      }

      id = R.id.m_mattress_right;
      RelativeLayout mattressRight = ViewBindings.findChildViewById(rootView, id);
      if (mattressRight == null) {
        break missingId;
      }

      id = R.id.m_model_change_ll;
      LinearLayout modelChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelChangeLayout == null) {
        break missingId;
      }

      id = R.id.m_model_rg;
      RadioGroup modelGroup = ViewBindings.findChildViewById(rootView, id);
      if (modelGroup == null) {
        break missingId;
      }

      id = R.id.m_phone_rb;
      RadioButton phoneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneRadioButton == null) {
        break missingId;
      }

      id = R.id.m_rest_rb;
      RadioButton restRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (restRadioButton == null) {
        break missingId;
      }

      id = R.id.m_tv_rb;
      RadioButton tvRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioButton == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root; any other root type fails here with a
      // ClassCastException.
      return new FragmentMattressLiftingModeAllBinding((LinearLayout) rootView, levelRadioButton,
          mattressLeft, mattressRight, modelChangeLayout, modelGroup, phoneRadioButton,
          restRadioButton, tvRadioButton);
    }
    // Example: if m_rest_rb is missing but the five earlier lookups succeeded, id holds
    // R.id.m_rest_rb and the message ends with id/m_rest_rb, not with the field name
    // restRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
