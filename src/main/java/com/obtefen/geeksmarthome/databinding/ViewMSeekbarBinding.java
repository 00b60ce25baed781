/*
 * Exposes the view_m_seekbar layout's LinearLayout root, an IndicatorSeekBar and two TextViews as
 * final fields. Each inflate overload produces the view tree and delegates to bind. bind looks up
 * the seek bar and both texts by their m_adjust_ ids and throws NullPointerException naming the
 * first one it cannot find.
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
import com.warkiz.widget.IndicatorSeekBar;

public final class ViewMSeekbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView titleText;

  public ViewMSeekbarBinding(@NonNull LinearLayout rootView, @NonNull TextView progressText,
      @NonNull IndicatorSeekBar seekBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.seekBar = seekBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for LayoutParams; the view is added separately when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ViewMSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_m_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMSeekbarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Fields are named by role, not by id: m_adjust_progress_tv maps to progressText,
      // m_adjust_seek_bar to seekBar and m_adjust_title_tv to titleText.
      id = R.id.m_adjust_progress_tv;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.m_adjust_seek_bar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.m_adjust_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ViewMSeekbarBinding((LinearLayout) rootView, progressText, seekBar, titleText);
    }
    // With m_adjust_progress_tv present but m_adjust_seek_bar absent, id is still the seek bar's
    // id here, so the message names m_adjust_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
