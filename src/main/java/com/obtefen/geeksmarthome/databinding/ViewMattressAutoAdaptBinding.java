/*
 * Binds the view_mattress_auto_adapt layout, exposing its RelativeLayout root, man and woman
 * RadioButtons, four age-group RadioButtons, height and weight EditTexts and a confirm TextView.
 * Both inflate overloads hand the inflated root to bind. bind checks nine ids one after another
 * and builds the holder only if every lookup succeeds. The binding itself reads no selection or
 * text; it only stores the view references.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ViewMattressAutoAdaptBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioButton manRadio;

  @NonNull
  public final RadioButton womanRadio;

  @NonNull
  public final RadioButton ageGroup1Radio;

  @NonNull
  public final RadioButton ageGroup2Radio;

  @NonNull
  public final RadioButton ageGroup3Radio;

  @NonNull
  public final RadioButton ageGroup4Radio;

  @NonNull
  public final EditText heightEdit;

  @NonNull
  public final EditText weightEdit;

  @NonNull
  public final TextView confirmText;

  public ViewMattressAutoAdaptBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton manRadio, @NonNull RadioButton womanRadio,
      @NonNull RadioButton ageGroup1Radio, @NonNull RadioButton ageGroup2Radio,
      @NonNull RadioButton ageGroup3Radio, @NonNull RadioButton ageGroup4Radio,
      @NonNull EditText heightEdit, @NonNull EditText weightEdit, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.manRadio = manRadio;
    this.womanRadio = womanRadio;
    this.ageGroup1Radio = ageGroup1Radio;
    this.ageGroup2Radio = ageGroup2Radio;
    this.ageGroup3Radio = ageGroup3Radio;
    this.ageGroup4Radio = ageGroup4Radio;
    this.heightEdit = heightEdit;
    this.weightEdit = weightEdit;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes from the XML are not applied as
   * LayoutParams and the view stays unattached.
   */
  @NonNull
  public static ViewMattressAutoAdaptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMattressAutoAdaptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation, while attachment is left to the addView
    // below; passing true there with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_mattress_auto_adapt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMattressAutoAdaptBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are absent: gender buttons first, then
      // age groups 1 to 4, then the two EditTexts, then the confirm text.
      id = R.id.bed_adapt_rb_man;
      RadioButton manRadio = ViewBindings.findChildViewById(rootView, id);
      if (manRadio == null) {
        break missingId;
      }

      id = R.id.bed_adapt_rb_woman;
      RadioButton womanRadio = ViewBindings.findChildViewById(rootView, id);
      if (womanRadio == null) {
        break missingId;
      }

      // Age-group ids ending in rb1 to rb4 map in order onto ageGroup1Radio to ageGroup4Radio.
      id = R.id.m_age_group_rb1;
      RadioButton ageGroup1Radio = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup1Radio == null) {
        break missingId;
      }

      id = R.id.m_age_group_rb2;
      RadioButton ageGroup2Radio = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup2Radio == null) {
        break missingId;
      }

      id = R.id.m_age_group_rb3;
      RadioButton ageGroup3Radio = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup3Radio == null) {
        break missingId;
      }

      id = R.id.m_age_group_rb4;
      RadioButton ageGroup4Radio = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup4Radio == null) {
        break missingId;
      }

      // Height and weight come from m_auto_adapt_et_height and m_auto_adapt_et_weight; the binding
      // only holds these EditTexts and does not read their text.
      id = R.id.m_auto_adapt_et_height;
      EditText heightEdit = ViewBindings.findChildViewById(rootView, id);
      if (heightEdit == null) {
        break missingId;
      }

      id = R.id.m_auto_adapt_et_weight;
      EditText weightEdit = ViewBindings.findChildViewById(rootView, id);
      if (weightEdit == null) {
        break missingId;
      }

      id = R.id.m_auto_adapt_tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // Ten references, root included, go to the constructor; the cast throws ClassCastException
      // unless the root is a RelativeLayout.
      return new ViewMattressAutoAdaptBinding((RelativeLayout) rootView, manRadio, womanRadio,
          ageGroup1Radio, ageGroup2Radio, ageGroup3Radio, ageGroup4Radio, heightEdit, weightEdit,
          confirmText);
    }
    // If, for example, only m_age_group_rb3 is missing, id holds that value and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
