/*
 * Holds direct, final references to the widgets of the yzm_activity_main layout, so callers reach
 * each one through a field instead of repeated view lookups. Both inflate overloads inflate the
 * layout and hand the new root to bind, or a caller can pass an already inflated root to bind
 * directly. bind resolves thirty-eight child views by resource id in a fixed order. If any is
 * absent it throws with that id's resource name; otherwise it passes every view to the constructor
 * in one call. The instance keeps no state beyond these references, and getRoot returns the root
 * it was built from.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.google.android.material.tabs.TabLayout;

public final class YzmActivityMainBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it receives to this type, so
   * the layout's outermost element must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.imgBle, not from an id spelled like the field, so renaming either the field
   * or the layout id means updating the lookup in bind to match.
   */
  @NonNull
  public final ImageView bleImage;

  /**
   * Filled from R.id.imgWifi; the field and id names differ here in the same way as for bleImage.
   */
  @NonNull
  public final ImageView wifiImage;

  /**
   * Each left-side field from here through leftWaistHardnessSetValue has a right-side counterpart
   * below with the same type and an id that differs only in its left/right prefix.
   */
  @NonNull
  public final SeekBar leftBottomSeekBar;

  @NonNull
  public final TextView leftHardnessNowValue;

  @NonNull
  public final SeekBar leftHardnessSeekBar;

  @NonNull
  public final TextView leftHardnessSetValue;

  @NonNull
  public final SeekBar leftTopSeekBar;

  @NonNull
  public final Button leftTowEnd;

  @NonNull
  public final Button leftTowStart;

  @NonNull
  public final TextView leftWaistHardnessNowValue;

  @NonNull
  public final SeekBar leftWaistHardnessSeekBar;

  @NonNull
  public final TextView leftWaistHardnessSetValue;

  @NonNull
  public final SeekBar rightBottomSeekBar;

  @NonNull
  public final TextView rightHardnessNowValue;

  @NonNull
  public final SeekBar rightHardnessSeekBar;

  @NonNull
  public final TextView rightHardnessSetValue;

  @NonNull
  public final SeekBar rightTopSeekBar;

  @NonNull
  public final Button rightTowEnd;

  @NonNull
  public final Button rightTowStart;

  @NonNull
  public final TextView rightWaistHardnessNowValue;

  @NonNull
  public final SeekBar rightWaistHardnessSeekBar;

  @NonNull
  public final TextView rightWaistHardnessSetValue;

  /**
   * Must be a Material TabLayout or a subclass of it, because the lookup in bind is cast to this
   * type.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Label fields use camel-case ids such as tvLeftBottom, while their value fields use underscore
   * ids such as tv_LeftBottomValue, so a field name alone does not tell you the layout id.
   */
  @NonNull
  public final TextView tvLeftBottom;

  @NonNull
  public final TextView tvLeftBottomValue;

  @NonNull
  public final TextView tvLeftHardness;

  @NonNull
  public final TextView tvLeftTop;

  @NonNull
  public final TextView tvLeftTopValue;

  @NonNull
  public final TextView tvLeftWaistHardness;

  @NonNull
  public final TextView tvRightBottom;

  @NonNull
  public final TextView tvRightBottomValue;

  @NonNull
  public final TextView tvRightHardness;

  @NonNull
  public final TextView tvRightTop;

  @NonNull
  public final TextView tvRightTopValue;

  @NonNull
  public final TextView tvRightWaistHardness;

  public YzmActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bleImage,
      @NonNull ImageView wifiImage, @NonNull SeekBar leftBottomSeekBar,
      @NonNull TextView leftHardnessNowValue, @NonNull SeekBar leftHardnessSeekBar,
      @NonNull TextView leftHardnessSetValue, @NonNull SeekBar leftTopSeekBar,
      @NonNull Button leftTowEnd, @NonNull Button leftTowStart,
      @NonNull TextView leftWaistHardnessNowValue, @NonNull SeekBar leftWaistHardnessSeekBar,
      @NonNull TextView leftWaistHardnessSetValue, @NonNull SeekBar rightBottomSeekBar,
      @NonNull TextView rightHardnessNowValue, @NonNull SeekBar rightHardnessSeekBar,
      @NonNull TextView rightHardnessSetValue, @NonNull SeekBar rightTopSeekBar,
      @NonNull Button rightTowEnd, @NonNull Button rightTowStart,
      @NonNull TextView rightWaistHardnessNowValue, @NonNull SeekBar rightWaistHardnessSeekBar,
      @NonNull TextView rightWaistHardnessSetValue, @NonNull TabLayout tabLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDeviceName,
      @NonNull TextView tvLeftBottom, @NonNull TextView tvLeftBottomValue,
      @NonNull TextView tvLeftHardness, @NonNull TextView tvLeftTop,
      @NonNull TextView tvLeftTopValue, @NonNull TextView tvLeftWaistHardness,
      @NonNull TextView tvRightBottom, @NonNull TextView tvRightBottomValue,
      @NonNull TextView tvRightHardness, @NonNull TextView tvRightTop,
      @NonNull TextView tvRightTopValue, @NonNull TextView tvRightWaistHardness) {
    this.rootView = rootView;
    this.bleImage = bleImage;
    this.wifiImage = wifiImage;
    this.leftBottomSeekBar = leftBottomSeekBar;
    this.leftHardnessNowValue = leftHardnessNowValue;
    this.leftHardnessSeekBar = leftHardnessSeekBar;
    this.leftHardnessSetValue = leftHardnessSetValue;
    this.leftTopSeekBar = leftTopSeekBar;
    this.leftTowEnd = leftTowEnd;
    this.leftTowStart = leftTowStart;
    this.leftWaistHardnessNowValue = leftWaistHardnessNowValue;
    this.leftWaistHardnessSeekBar = leftWaistHardnessSeekBar;
    this.leftWaistHardnessSetValue = leftWaistHardnessSetValue;
    this.rightBottomSeekBar = rightBottomSeekBar;
    this.rightHardnessNowValue = rightHardnessNowValue;
    this.rightHardnessSeekBar = rightHardnessSeekBar;
    this.rightHardnessSetValue = rightHardnessSetValue;
    this.rightTopSeekBar = rightTopSeekBar;
    this.rightTowEnd = rightTowEnd;
    this.rightTowStart = rightTowStart;
    this.rightWaistHardnessNowValue = rightWaistHardnessNowValue;
    this.rightWaistHardnessSeekBar = rightWaistHardnessSeekBar;
    this.rightWaistHardnessSetValue = rightWaistHardnessSetValue;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDeviceName = tvDeviceName;
    this.tvLeftBottom = tvLeftBottom;
    this.tvLeftBottomValue = tvLeftBottomValue;
    this.tvLeftHardness = tvLeftHardness;
    this.tvLeftTop = tvLeftTop;
    this.tvLeftTopValue = tvLeftTopValue;
    this.tvLeftWaistHardness = tvLeftWaistHardness;
    this.tvRightBottom = tvRightBottom;
    this.tvRightBottomValue = tvRightBottomValue;
    this.tvRightHardness = tvRightHardness;
    this.tvRightTop = tvRightTop;
    this.tvRightTopValue = tvRightTopValue;
    this.tvRightWaistHardness = tvRightWaistHardness;
  }

  /**
   * Satisfies ViewBinding by returning the root captured in bind, already typed as
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so the root
   * element's layout_ attributes are dropped. Use the three-argument overload when those
   * attributes matter.
   */
  @NonNull
  public static YzmActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly with no null check.
   */
  @NonNull
  public static YzmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can create the root's layout
    // params from it. The call then returns the inflated root rather than the parent, so bind
    // always receives the layout's own top view.
    View root = inflater.inflate(R.layout.yzm_activity_main, parent, false);
    // Attaching by hand after inflation adds the same root to the parent, while root still refers
    // to the inflated view rather than to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the binding is built from the inflated root alone.
    return bind(root);
  }

  /**
   * rootView must be the layout's top view. Every child is searched for beneath it, and the
   * constructor call casts it to ConstraintLayout, which throws ClassCastException for any other
   * view type.
   */
  @NonNull
  public static YzmActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. At
    // that point id holds the id of the first lookup that came back null.
    missingId: {
      id = R.id.imgBle;
      // findChildViewById is generic, so its result is cast to the declared local type. An id that
      // names a view of some other class fails here with ClassCastException rather than producing
      // null.
      ImageView bleImage = ViewBindings.findChildViewById(rootView, id);
      if (bleImage == null) {
        break missingId;
      }

      id = R.id.imgWifi;
      ImageView wifiImage = ViewBindings.findChildViewById(rootView, id);
      if (wifiImage == null) {
        break missingId;
      }

      // Lookup order follows the field order. When several views are missing, only the earliest
      // one in this sequence is reported, so the message names one gap at a time.
      id = R.id.leftBottomSeekBar;
      SeekBar leftBottomSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomSeekBar == null) {
        break missingId;
      }

      id = R.id.leftHardnessNowValue;
      TextView leftHardnessNowValue = ViewBindings.findChildViewById(rootView, id);
      if (leftHardnessNowValue == null) {
        break missingId;
      }

      id = R.id.leftHardnessSeekBar;
      SeekBar leftHardnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leftHardnessSeekBar == null) {
        break missingId;
      }

      id = R.id.leftHardnessSetValue;
      TextView leftHardnessSetValue = ViewBindings.findChildViewById(rootView, id);
      if (leftHardnessSetValue == null) {
        break missingId;
      }

      id = R.id.leftTopSeekBar;
      SeekBar leftTopSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leftTopSeekBar == null) {
        break missingId;
      }

      // The two Button lookups here and their right-side counterparts expect Button or a subclass
      // of it; any other view type under these ids fails the cast.
      id = R.id.leftTowEnd;
      Button leftTowEnd = ViewBindings.findChildViewById(rootView, id);
      if (leftTowEnd == null) {
        break missingId;
      }

      id = R.id.leftTowStart;
      Button leftTowStart = ViewBindings.findChildViewById(rootView, id);
      if (leftTowStart == null) {
        break missingId;
      }

      id = R.id.leftWaistHardnessNowValue;
      TextView leftWaistHardnessNowValue = ViewBindings.findChildViewById(rootView, id);
      if (leftWaistHardnessNowValue == null) {
        break missingId;
      }

      id = R.id.leftWaistHardnessSeekBar;
      SeekBar leftWaistHardnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leftWaistHardnessSeekBar == null) {
        break missingId;
      }

      id = R.id.leftWaistHardnessSetValue;
      TextView leftWaistHardnessSetValue = ViewBindings.findChildViewById(rootView, id);
      if (leftWaistHardnessSetValue == null) {
        break missingId;
      }

      // The right-side lookups repeat the left-side sequence. If both sides lack their bottom seek
      // bar, leftBottomSeekBar is checked first, so its id is the one reported.
      id = R.id.rightBottomSeekBar;
      SeekBar rightBottomSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomSeekBar == null) {
        break missingId;
      }

      id = R.id.rightHardnessNowValue;
      TextView rightHardnessNowValue = ViewBindings.findChildViewById(rootView, id);
      if (rightHardnessNowValue == null) {
        break missingId;
      }

      id = R.id.rightHardnessSeekBar;
      SeekBar rightHardnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rightHardnessSeekBar == null) {
        break missingId;
      }

      id = R.id.rightHardnessSetValue;
      TextView rightHardnessSetValue = ViewBindings.findChildViewById(rootView, id);
      if (rightHardnessSetValue == null) {
        break missingId;
      }

      id = R.id.rightTopSeekBar;
      SeekBar rightTopSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rightTopSeekBar == null) {
        break missingId;
      }

      id = R.id.rightTowEnd;
      Button rightTowEnd = ViewBindings.findChildViewById(rootView, id);
      if (rightTowEnd == null) {
        break missingId;
      }

      id = R.id.rightTowStart;
      Button rightTowStart = ViewBindings.findChildViewById(rootView, id);
      if (rightTowStart == null) {
        break missingId;
      }

      id = R.id.rightWaistHardnessNowValue;
      TextView rightWaistHardnessNowValue = ViewBindings.findChildViewById(rootView, id);
      if (rightWaistHardnessNowValue == null) {
        break missingId;
      }

      id = R.id.rightWaistHardnessSeekBar;
      SeekBar rightWaistHardnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rightWaistHardnessSeekBar == null) {
        break missingId;
      }

      id = R.id.rightWaistHardnessSetValue;
      TextView rightWaistHardnessSetValue = ViewBindings.findChildViewById(rootView, id);
      if (rightWaistHardnessSetValue == null) {
        break missingId;
      }

      // The only lookup that needs the Material components library; its id uses underscore
      // spelling, unlike the camel-case seek bar ids.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvLeftBottom;
      TextView tvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottom == null) {
        break missingId;
      }

      // Example of the mixed id spellings: the field tvLeftBottomValue is found through
      // R.id.tv_LeftBottomValue, while the neighbouring tvLeftBottom uses R.id.tvLeftBottom.
      id = R.id.tv_LeftBottomValue;
      TextView tvLeftBottomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottomValue == null) {
        break missingId;
      }

      id = R.id.tvLeftHardness;
      TextView tvLeftHardness = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHardness == null) {
        break missingId;
      }

      id = R.id.tvLeftTop;
      TextView tvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_LeftTopValue;
      TextView tvLeftTopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTopValue == null) {
        break missingId;
      }

      id = R.id.tvLeftWaistHardness;
      TextView tvLeftWaistHardness = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftWaistHardness == null) {
        break missingId;
      }

      id = R.id.tvRightBottom;
      TextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_RightBottomValue;
      TextView tvRightBottomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottomValue == null) {
        break missingId;
      }

      id = R.id.tvRightHardness;
      TextView tvRightHardness = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHardness == null) {
        break missingId;
      }

      id = R.id.tvRightTop;
      TextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      id = R.id.tv_RightTopValue;
      TextView tvRightTopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopValue == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all thirty-eight views were found, and execution
      // moves on to the return below.
      id = R.id.tvRightWaistHardness;
      TextView tvRightWaistHardness = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWaistHardness == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameters exactly: most neighbours share a type, so a swap would still compile but would
      // wire the wrong widget to a field.
      return new YzmActivityMainBinding((ConstraintLayout) rootView, bleImage, wifiImage,
          leftBottomSeekBar, leftHardnessNowValue, leftHardnessSeekBar, leftHardnessSetValue,
          leftTopSeekBar, leftTowEnd, leftTowStart, leftWaistHardnessNowValue,
          leftWaistHardnessSeekBar, leftWaistHardnessSetValue, rightBottomSeekBar,
          rightHardnessNowValue, rightHardnessSeekBar, rightHardnessSetValue, rightTopSeekBar,
          rightTowEnd, rightTowStart, rightWaistHardnessNowValue, rightWaistHardnessSeekBar,
          rightWaistHardnessSetValue, tabLayout, tv1, tv2, tvDeviceName, tvLeftBottom,
          tvLeftBottomValue, tvLeftHardness, tvLeftTop, tvLeftTopValue, tvLeftWaistHardness,
          tvRightBottom, tvRightBottomValue, tvRightHardness, tvRightTop, tvRightTopValue,
          tvRightWaistHardness);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, a missing imgWifi gives a message ending in id/imgWifi.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches this class fails here, at bind time, instead of leaving a
    // null field to fail later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
