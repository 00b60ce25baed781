/*
 * Turns a device control layout into a typed holder of 21 child views: left and right switch and
 * text pairs, two radio buttons with a radio group and a frame, heart and breath rate text views,
 * status and model text, several containers and an AutoHeightViewpager. The two inflate overloads
 * build the tree detached, optionally append it to a parent, and pass it to bind, which looks up
 * each child in a fixed order. The first id that cannot be found ends the lookups and becomes an
 * exception naming that id, so a returned instance never holds a null field. The constructor only
 * stores the references it receives.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.AutoHeightViewpager;

public final class ActivityYzmMDeviceControlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Left and right members of each pair come from ids ending in _left and _right. The field names
   * differ from the id names, so search the layout by the id strings used in bind.
   */
  @NonNull
  public final Switch autoAdaptSwitchLeft;

  @NonNull
  public final Switch autoAdaptSwitchRight;

  @NonNull
  public final TextView autoAdaptSettingLeft;

  @NonNull
  public final TextView autoAdaptSettingRight;

  @NonNull
  public final ImageView bedImage;

  /**
   * deviceRadioB and deviceRadioM are looked up independently of deviceRadioGroup, and nothing
   * here checks that they are its children.
   */
  @NonNull
  public final RadioButton deviceRadioB;

  @NonNull
  public final FrameLayout deviceRadioFrame;

  @NonNull
  public final RadioButton deviceRadioM;

  @NonNull
  public final RadioGroup deviceRadioGroup;

  @NonNull
  public final TextView deviceStateText;

  @NonNull
  public final LinearLayout sleepReportLayout;

  @NonNull
  public final AutoHeightViewpager viewPager;

  @NonNull
  public final TextView breathRateLeftText;

  @NonNull
  public final TextView breathRateRightText;

  @NonNull
  public final TextView heartRateLeftText;

  @NonNull
  public final TextView heartRateRightText;

  /**
   * The three heart rate containers and the model setting RelativeLayout are bound as plain
   * containers. Their own children, other than the views bound here, have no field in this class.
   */
  @NonNull
  public final LinearLayout heartRateLayout;

  @NonNull
  public final LinearLayout heartRateMissingLayout;

  @NonNull
  public final LinearLayout heartRateRootLayout;

  @NonNull
  public final RelativeLayout modelSettingLayout;

  @NonNull
  public final TextView modelNameText;

  public ActivityYzmMDeviceControlBinding(@NonNull LinearLayout rootView,
      @NonNull Switch autoAdaptSwitchLeft, @NonNull Switch autoAdaptSwitchRight,
      @NonNull TextView autoAdaptSettingLeft, @NonNull TextView autoAdaptSettingRight,
      @NonNull ImageView bedImage, @NonNull RadioButton deviceRadioB,
      @NonNull FrameLayout deviceRadioFrame, @NonNull RadioButton deviceRadioM,
      @NonNull RadioGroup deviceRadioGroup, @NonNull TextView deviceStateText,
      @NonNull LinearLayout sleepReportLayout, @NonNull AutoHeightViewpager viewPager,
      @NonNull TextView breathRateLeftText, @NonNull TextView breathRateRightText,
      @NonNull TextView heartRateLeftText, @NonNull TextView heartRateRightText,
      @NonNull LinearLayout heartRateLayout, @NonNull LinearLayout heartRateMissingLayout,
      @NonNull LinearLayout heartRateRootLayout, @NonNull RelativeLayout modelSettingLayout,
      @NonNull TextView modelNameText) {
    this.rootView = rootView;
    this.autoAdaptSwitchLeft = autoAdaptSwitchLeft;
    this.autoAdaptSwitchRight = autoAdaptSwitchRight;
    this.autoAdaptSettingLeft = autoAdaptSettingLeft;
    this.autoAdaptSettingRight = autoAdaptSettingRight;
    this.bedImage = bedImage;
    this.deviceRadioB = deviceRadioB;
    this.deviceRadioFrame = deviceRadioFrame;
    this.deviceRadioM = deviceRadioM;
    this.deviceRadioGroup = deviceRadioGroup;
    this.deviceStateText = deviceStateText;
    this.sleepReportLayout = sleepReportLayout;
    this.viewPager = viewPager;
    this.breathRateLeftText = breathRateLeftText;
    this.breathRateRightText = breathRateRightText;
    this.heartRateLeftText = heartRateLeftText;
    this.heartRateRightText = heartRateRightText;
    this.heartRateLayout = heartRateLayout;
    this.heartRateMissingLayout = heartRateMissingLayout;
    this.heartRateRootLayout = heartRateRootLayout;
    this.modelSettingLayout = modelSettingLayout;
    this.modelNameText = modelNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYzmMDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYzmMDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so inflate returns the layout root rather than the
    // parent, and bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_yzm_m_device_control, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYzmMDeviceControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup is typed by its target variable, so a view that exists but has another class
    // throws ClassCastException at the assignment instead of reaching the missing-id report.
    // Lookups run in a fixed order and stop at the first null. For example, if both m_bed1_iv and
    // m_view_page are absent, the message names m_bed1_iv, because its lookup comes fifth and
    // breaks out before the pager is searched.
    missingId: {
      id = R.id.m_auto_adapt_sw_left;
      Switch autoAdaptSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (autoAdaptSwitchLeft == null) {
        break missingId;
      }

      id = R.id.m_auto_adapt_sw_right;
      Switch autoAdaptSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (autoAdaptSwitchRight == null) {
        break missingId;
      }

      id = R.id.m_auto_adapt_tv_setting_left;
      TextView autoAdaptSettingLeft = ViewBindings.findChildViewById(rootView, id);
      if (autoAdaptSettingLeft == null) {
        break missingId;
      }

      id = R.id.m_auto_adapt_tv_setting_right;
      TextView autoAdaptSettingRight = ViewBindings.findChildViewById(rootView, id);
      if (autoAdaptSettingRight == null) {
        break missingId;
      }

      id = R.id.m_bed1_iv;
      ImageView bedImage = ViewBindings.findChildViewById(rootView, id);
      if (bedImage == null) {
        break missingId;
      }

      id = R.id.m_device_rb_b;
      RadioButton deviceRadioB = ViewBindings.findChildViewById(rootView, id);
      if (deviceRadioB == null) {
        break missingId;
      }

      id = R.id.m_device_rb_fl;
      FrameLayout deviceRadioFrame = ViewBindings.findChildViewById(rootView, id);
      if (deviceRadioFrame == null) {
        break missingId;
      }

      id = R.id.m_device_rb_m;
      RadioButton deviceRadioM = ViewBindings.findChildViewById(rootView, id);
      if (deviceRadioM == null) {
        break missingId;
      }

      id = R.id.m_device_rg;
      RadioGroup deviceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (deviceRadioGroup == null) {
        break missingId;
      }

      id = R.id.m_device_state_tv;
      TextView deviceStateText = ViewBindings.findChildViewById(rootView, id);
      if (deviceStateText == null) {
        break missingId;
      }

      id = R.id.m_sleep_report_ll;
      LinearLayout sleepReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepReportLayout == null) {
        break missingId;
      }

      id = R.id.m_view_page;
      // The view with this id must be an AutoHeightViewpager or a subclass of it, or the
      // assignment fails with ClassCastException.
      AutoHeightViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yzm_c_s_control_breath_rate_left_tv;
      TextView breathRateLeftText = ViewBindings.findChildViewById(rootView, id);
      if (breathRateLeftText == null) {
        break missingId;
      }

      id = R.id.yzm_c_s_control_breath_rate_right_tv;
      TextView breathRateRightText = ViewBindings.findChildViewById(rootView, id);
      if (breathRateRightText == null) {
        break missingId;
      }

      id = R.id.yzm_c_s_control_heart_rate_left_tv;
      TextView heartRateLeftText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLeftText == null) {
        break missingId;
      }

      id = R.id.yzm_c_s_control_heart_rate_right_tv;
      TextView heartRateRightText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateRightText == null) {
        break missingId;
      }

      id = R.id.yzm_m_control_heart_rate_ll;
      LinearLayout heartRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLayout == null) {
        break missingId;
      }

      id = R.id.yzm_m_control_heart_rate_missing_ll;
      LinearLayout heartRateMissingLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateMissingLayout == null) {
        break missingId;
      }

      id = R.id.yzm_m_control_heart_rate_root_ll;
      LinearLayout heartRateRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateRootLayout == null) {
        break missingId;
      }

      id = R.id.yzm_m_control_model_setting_rl;
      RelativeLayout modelSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelSettingLayout == null) {
        break missingId;
      }

      id = R.id.yzm_m_model_name_tv;
      TextView modelNameText = ViewBindings.findChildViewById(rootView, id);
      if (modelNameText == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The root cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityYzmMDeviceControlBinding((LinearLayout) rootView, autoAdaptSwitchLeft,
          autoAdaptSwitchRight, autoAdaptSettingLeft, autoAdaptSettingRight, bedImage,
          deviceRadioB, deviceRadioFrame, deviceRadioM, deviceRadioGroup, deviceStateText,
          sleepReportLayout, viewPager, breathRateLeftText, breathRateRightText, heartRateLeftText,
          heartRateRightText, heartRateLayout, heartRateMissingLayout, heartRateRootLayout,
          modelSettingLayout, modelNameText);
    }
    // getResourceName returns the full package:type/entry form of the id that stopped the block,
    // and that name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
