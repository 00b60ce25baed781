/*
 * Holds the views of the loading layout: a rounded-rectangle frame root and the progress_num text
 * view inside it. The inflate overloads create the layout and defer to bind. bind finds
 * progress_num by id and throws with the id's resource name if it is absent, so a LoadingBinding
 * always carries both views.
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

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final HGRoundRectBgFrameLayout rootView;

  /**
   * The text view found under the id progress_num; it is the only child that bind requires.
   */
  @NonNull
  public final TextView progressNum;

  public LoadingBinding(@NonNull HGRoundRectBgFrameLayout rootView,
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
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.progress_num;
      TextView progressNum = ViewBindings.findChildViewById(rootView, id);
      if (progressNum == null) {
        break missingId;
      }

      // The root must be an HGRoundRectBgFrameLayout; the cast throws a ClassCastException for any
      // other root, even when progress_num was found.
      return new LoadingBinding((HGRoundRectBgFrameLayout) rootView, progressNum);
    }
    // getResourceName gives the full package:type/entry name of the id, and that name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
