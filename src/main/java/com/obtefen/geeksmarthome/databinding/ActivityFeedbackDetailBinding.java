/*
 * Binds the feedback-detail layout, exposing its root LinearLayout, an image container
 * LinearLayout and three TextViews as final fields. The inflate overloads build
 * R.layout.activity_feedback_detail and pass the root to bind. bind looks up the four children in
 * order and throws on the first one it cannot find, so a binding it returns is complete.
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

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as LinearLayout, so the view with ID container_imgs must be a LinearLayout or a subclass;
   * any other class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout containerImgs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvTitle;

  public ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerImgs, @NonNull TextView tvContent, @NonNull TextView tvCtime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerImgs = containerImgs;
    this.tvContent = tvContent;
    this.tvCtime = tvCtime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; adding happens below, and attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if container_imgs is absent, id stays R.id.container_imgs, none of the three
      // TextView lookups run, and the message names container_imgs.
      id = R.id.container_imgs;
      LinearLayout containerImgs = ViewBindings.findChildViewById(rootView, id);
      if (containerImgs == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView tvCtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCtime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root happens last, after every child lookup has succeeded.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, containerImgs, tvContent,
          tvCtime, tvTitle);
    }
    // Reports the failing ID by name, as NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
