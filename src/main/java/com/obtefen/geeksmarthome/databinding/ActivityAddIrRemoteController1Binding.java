/*
 * Binds the activity_add_ir_remote_controller_1 layout, whose LinearLayout root holds a help
 * TextView and a next HGRoundRectBgTextView. bind looks up btn_help and then btn_next, and builds
 * the binding only if both exist. The inflate overloads just produce the root view and pass it to
 * bind.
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

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityAddIrRemoteController1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnHelp;

  /**
   * This uses the same btn_next ID and HGRoundRectBgTextView class as the door-lock step 1
   * binding; the int comes from the shared R.id table.
   */
  @NonNull
  public final HGRoundRectBgTextView btnNext;

  public ActivityAddIrRemoteController1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHelp, @NonNull HGRoundRectBgTextView btnNext) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddIrRemoteController1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The default overload passes a null parent and false, so its result is detached. With
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ActivityAddIrRemoteController1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_ir_remote_controller_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIrRemoteController1Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Breaking out leaves id at the lookup that failed, which the code after the block turns into
    // the exception message.
    missingId: {
      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_next;
      HGRoundRectBgTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast of rootView is unchecked, so a non-LinearLayout root throws ClassCastException
      // here, after both children were found.
      return new ActivityAddIrRemoteController1Binding((LinearLayout) rootView, btnHelp, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
