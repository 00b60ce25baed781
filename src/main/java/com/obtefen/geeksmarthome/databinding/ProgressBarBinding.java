/*
 * Binds the progress_bar layout, whose root is an HGRoundRectBgFrameLayout, and exposes its single
 * progress_num TextView as progressNum. Both inflate overloads end in bind. bind throws if the
 * TextView is absent and otherwise wraps the root and the child in a holder whose fields are
 * final.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgFrameLayout;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  public final HGRoundRectBgFrameLayout rootView;

  @NonNull
  public final TextView progressNum;

  public ProgressBarBinding(@NonNull HGRoundRectBgFrameLayout rootView,
      @NonNull TextView progressNum) {
    this.rootView = rootView;
    this.progressNum = progressNum;
  }

  @Override
  @NonNull
  public HGRoundRectBgFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-derived LayoutParams;
    // the manual addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its id.
    int id;
    missingId: {
      id = R.id.progress_num;
      TextView progressNum = ViewBindings.findChildViewById(rootView, id);
      if (progressNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not an
      // HGRoundRectBgFrameLayout.
      return new ProgressBarBinding((HGRoundRectBgFrameLayout) rootView, progressNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
