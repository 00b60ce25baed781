/*
 * Builds a typed holder for the activity_select_location layout, keeping direct references to its
 * root LinearLayout, the LetterIndexView, the RecyclerView and the current-letter label. Both
 * inflate overloads end in bind, which can also be called on a view that is already inflated. bind
 * resolves each child once, in a fixed order, and builds the binding only when all three are
 * found.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.LetterIndexView;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivitySelectLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LetterIndexView letterIndexView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HGRoundRectBgTextView tvCurrentLetter;

  public ActivitySelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LetterIndexView letterIndexView, @NonNull RecyclerView recyclerView,
      @NonNull HGRoundRectBgTextView tvCurrentLetter) {
    this.rootView = rootView;
    this.letterIndexView = letterIndexView;
    this.recyclerView = recyclerView;
    this.tvCurrentLetter = tvCurrentLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; the
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id naming the first missing view
    // in the order letter_index_view, recycler_view, tv_current_letter; views after it are not
    // searched.
    missingId: {
      id = R.id.letter_index_view;
      LetterIndexView letterIndexView = ViewBindings.findChildViewById(rootView, id);
      if (letterIndexView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_current_letter;
      HGRoundRectBgTextView tvCurrentLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLetter == null) {
        break missingId;
      }

      return new ActivitySelectLocationBinding((LinearLayout) rootView, letterIndexView,
          recyclerView, tvCurrentLetter);
    }
    // Reached only through a break; the missing ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
