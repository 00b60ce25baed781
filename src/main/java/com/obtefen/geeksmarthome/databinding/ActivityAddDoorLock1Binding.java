/*
 * Binds the activity_add_door_lock_1 layout: a LinearLayout root holding a next button, a cover
 * image and two hint text views. Callers inflate it through either inflate overload or hand an
 * existing root to bind. Both routes end in bind, which resolves the four children in a fixed
 * order and builds the instance only if all are present. Every field is final and set once, so a
 * binding keeps pointing at the views of the one tree it was built from.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;
import org.hg.library.view.TextViewWithoutFontPadding;

public final class ActivityAddDoorLock1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnNext;

  @NonNull
  public final ImageView ivAddDoorCover;

  @NonNull
  public final TextViewWithoutFontPadding tvAddDoorHint1;

  @NonNull
  public final TextViewWithoutFontPadding tvAddDoorHint2;

  public ActivityAddDoorLock1Binding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnNext, @NonNull ImageView ivAddDoorCover,
      @NonNull TextViewWithoutFontPadding tvAddDoorHint1,
      @NonNull TextViewWithoutFontPadding tvAddDoorHint2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivAddDoorCover = ivAddDoorCover;
    this.tvAddDoorHint1 = tvAddDoorHint1;
    this.tvAddDoorHint2 = tvAddDoorHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDoorLock1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false, so its result is detached and the
   * caller must add the root itself. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ActivityAddDoorLock1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_door_lock_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDoorLock1Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById returns a type inferred from this variable. A view with this ID but
      // another class therefore fails with ClassCastException at this assignment, not with the
      // missing-view exception.
      HGRoundRectBgTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_add_door_cover;
      ImageView ivAddDoorCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDoorCover == null) {
        break missingId;
      }

      id = R.id.tv_add_door_hint1;
      TextViewWithoutFontPadding tvAddDoorHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDoorHint1 == null) {
        break missingId;
      }

      id = R.id.tv_add_door_hint2;
      TextViewWithoutFontPadding tvAddDoorHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDoorHint2 == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another class throws ClassCastException
      // only after all four lookups have succeeded.
      return new ActivityAddDoorLock1Binding((LinearLayout) rootView, btnNext, ivAddDoorCover,
          tvAddDoorHint1, tvAddDoorHint2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
