/*
 * Builds a typed holder for the activity_sign_in layout, whose root is a FrameLayout rather than a
 * LinearLayout. It holds a ShadowLayout background, two TextView buttons and an
 * HGNoSlideViewPager. Both inflate overloads pass the inflated root to bind. bind resolves
 * bg_sign_in, btn_sign_in, btn_sign_up and view_pager in that order and throws on the first one it
 * cannot find.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNoSlideViewPager;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The binding's root, returned by getRoot; bind casts to FrameLayout, so binding a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowLayout bgSignIn;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final HGNoSlideViewPager viewPager;

  /**
   * btnSignIn and btnSignUp share the TextView type, so passing them in swapped order would
   * compile without error.
   */
  public ActivitySignInBinding(@NonNull FrameLayout rootView, @NonNull ShadowLayout bgSignIn,
      @NonNull TextView btnSignIn, @NonNull TextView btnSignUp,
      @NonNull HGNoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.bgSignIn = bgSignIn;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is deliberately false; the parent supplies layout params and addView below attaches
    // the root, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break reports the exact view that failed. For example,
    // with btn_sign_up missing, id is R.id.btn_sign_up at the break and view_pager is never looked
    // up.
    missingId: {
      id = R.id.bg_sign_in;
      ShadowLayout bgSignIn = ViewBindings.findChildViewById(rootView, id);
      if (bgSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HGNoSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySignInBinding((FrameLayout) rootView, bgSignIn, btnSignIn, btnSignUp,
          viewPager);
    }
    // getResourceName turns the failing ID into readable text, but throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
