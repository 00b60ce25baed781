/*
 * Holds typed references to the root LinearLayout of R.layout.activity_add_tuya_curtain_2 and its
 * single next button. inflate builds the tree and passes it to bind. bind looks up the button and
 * constructs the binding only if it is found.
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

public final class ActivityAddTuyaCurtain2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnNext;

  public ActivityAddTuyaCurtain2Binding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTuyaCurtain2Binding bind(@NonNull View rootView) {
    // With one required child no labeled block is needed. A missing btn_next throws at once, with
    // its resource name in the message.
    int id = R.id.btn_next;
    HGRoundRectBgTextView btnNext = ViewBindings.findChildViewById(rootView, id);
    if (btnNext == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
    // thrown.
    return new ActivityAddTuyaCurtain2Binding((LinearLayout) rootView, btnNext);
  }

  @NonNull
  public static ActivityAddTuyaCurtain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaCurtain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root still gets params from parent. It is added afterwards
    // only on request, and a request needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_tuya_curtain_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
