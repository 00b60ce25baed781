/*
 * Binds the help-center entry layout, exposing two HGRoundRectBgTextView children under a
 * LinearLayout root. The inflate overloads build R.layout.activity_help_center and pass the root
 * to bind. bind finds afterSales and then qa by ID, and it returns a binding only when both exist.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The ID here is R.id.afterSales, in camel case unlike the snake-case IDs in the other bindings;
   * the lookup must use the ID exactly as the layout declares it.
   */
  @NonNull
  public final HGRoundRectBgTextView afterSales;

  @NonNull
  public final HGRoundRectBgTextView qa;

  public ActivityHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView afterSales, @NonNull HGRoundRectBgTextView qa) {
    this.rootView = rootView;
    this.afterSales = afterSales;
    this.qa = qa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if afterSales is absent, id stays R.id.afterSales and qa is not looked up.
      id = R.id.afterSales;
      HGRoundRectBgTextView afterSales = ViewBindings.findChildViewById(rootView, id);
      if (afterSales == null) {
        break missingId;
      }

      id = R.id.qa;
      HGRoundRectBgTextView qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      // Both views exist here; casting the root is the last check.
      return new ActivityHelpCenterBinding((LinearLayout) rootView, afterSales, qa);
    }
    // Reports the failing ID by resource name as NullPointerException, never as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
