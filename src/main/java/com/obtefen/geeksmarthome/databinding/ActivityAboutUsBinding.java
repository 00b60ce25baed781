/*
 * Binds the about-us layout to typed fields: inflate loads the layout and hands its root to bind,
 * which looks up the agreement button, the update-check button and the version text by id. A
 * binding is built only when all three views exist. The first one missing in lookup order aborts
 * with a NullPointerException that names its resource id.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementBtn;

  @NonNull
  public final LinearLayout checkUpdateBtn;

  @NonNull
  public final TextView currentVersionText;

  public ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementBtn, @NonNull LinearLayout checkUpdateBtn,
      @NonNull TextView currentVersionText) {
    this.rootView = rootView;
    this.agreementBtn = agreementBtn;
    this.checkUpdateBtn = checkUpdateBtn;
    this.currentVersionText = currentVersionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent's layout params apply to the root,
    // while bind still receives the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // Attaching is done by hand here; when attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.agreement_btn;
      LinearLayout agreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreementBtn == null) {
        break missingId;
      }

      id = R.id.check_update_btn;
      LinearLayout checkUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateBtn == null) {
        break missingId;
      }

      id = R.id.current_version_text;
      TextView currentVersionText = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, agreementBtn, checkUpdateBtn,
          currentVersionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
