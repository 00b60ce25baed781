/*
 * Binds the feedback form so callers reach one EditText, three HGNetworkImageView slots, three
 * ImageViews and an HGRoundRectBgTextView as typed final fields. Both inflate overloads build
 * R.layout.activity_feedback and hand the root to bind. bind looks up the eight children by ID in
 * a fixed order and constructs the binding only when all are present; otherwise it throws an
 * exception naming the first absent ID. The fields are final and set once, so one binding always
 * refers to one inflated tree.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNetworkImageView;
import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnDelete1 to btnDelete3 and ivImg1 to ivImg3 are separate fields that share only a number
   * suffix; nothing in this class ties a button to an image.
   */
  @NonNull
  public final ImageView btnDelete1;

  @NonNull
  public final ImageView btnDelete2;

  @NonNull
  public final ImageView btnDelete3;

  @NonNull
  public final HGRoundRectBgTextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final HGNetworkImageView ivImg1;

  @NonNull
  public final HGNetworkImageView ivImg2;

  @NonNull
  public final HGNetworkImageView ivImg3;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete1,
      @NonNull ImageView btnDelete2, @NonNull ImageView btnDelete3,
      @NonNull HGRoundRectBgTextView btnSubmit, @NonNull EditText etContent,
      @NonNull HGNetworkImageView ivImg1, @NonNull HGNetworkImageView ivImg2,
      @NonNull HGNetworkImageView ivImg3) {
    this.rootView = rootView;
    this.btnDelete1 = btnDelete1;
    this.btnDelete2 = btnDelete2;
    this.btnDelete3 = btnDelete3;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attachToParent true with a null parent makes
    // addView throw NullPointerException, and bind then never runs.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing ID survives the break.
    int id;
    missingId: {
      // Example: if btn_delete1 and btn_delete2 exist but btn_delete3 does not, the break leaves
      // id at R.id.btn_delete3 and the five later lookups never run.
      id = R.id.btn_delete1;
      ImageView btnDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete1 == null) {
        break missingId;
      }

      id = R.id.btn_delete2;
      ImageView btnDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete2 == null) {
        break missingId;
      }

      id = R.id.btn_delete3;
      ImageView btnDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete3 == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // findChildViewById returns a generic type, so a view with this ID of another class fails
      // with ClassCastException at this assignment rather than returning null.
      HGRoundRectBgTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      HGNetworkImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      HGNetworkImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      HGNetworkImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast to LinearLayout can still
      // throw ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnDelete1, btnDelete2, btnDelete3,
          btnSubmit, etContent, ivImg1, ivImg2, ivImg3);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
