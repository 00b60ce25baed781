/*
 * Gives typed access to the activity_system_settings layout under a LinearLayout root: a TextView
 * content, a FrameLayout log-out button and a LinearLayout temp button. The inflate overloads
 * create the view tree and hand it to bind. bind is the only place that resolves ids, and it
 * either returns a complete binding or throws.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout logOutButton;

  @NonNull
  public final LinearLayout tempButton;

  /**
   * All four fields are final and set only here, so a binding's views never change after
   * construction.
   */
  public ActivitySystemSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull FrameLayout logOutButton, @NonNull LinearLayout tempButton) {
    this.rootView = rootView;
    this.content = content;
    this.logOutButton = logOutButton;
    this.tempButton = tempButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, which is the topmost view of the inflated layout,
    // not a child found by id.
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches separately; with attachToParent true and a null
    // parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.log_out_btn;
      FrameLayout logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.temp_btn;
      LinearLayout tempButton = ViewBindings.findChildViewById(rootView, id);
      if (tempButton == null) {
        break missingId;
      }

      return new ActivitySystemSettingsBinding((LinearLayout) rootView, content, logOutButton,
          tempButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
