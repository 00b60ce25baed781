/*
 * Holds typed references to a help-center title cell: a right-hand divider and a text view.
 * inflate only creates the view and defers to bind. bind checks the two children in order, divider
 * first, and throws naming the first one missing.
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

import org.hg.library.view.TextViewWithoutFontPadding;

public final class ItemHelpCenter2TitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerRight;

  /**
   * Typed as TextViewWithoutFontPadding, so the view under tv_text must be of that class.
   * ItemHelpCenter1Binding binds the same id as a plain TextView.
   */
  @NonNull
  public final TextViewWithoutFontPadding textView;

  public ItemHelpCenter2TitleBinding(@NonNull LinearLayout rootView, @NonNull View dividerRight,
      @NonNull TextViewWithoutFontPadding textView) {
    this.rootView = rootView;
    this.dividerRight = dividerRight;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenter2TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenter2TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view joins parent solely through the addView
    // below.
    View root = inflater.inflate(R.layout.item_help_center_2_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenter2TitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.divider_right;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextViewWithoutFontPadding textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only two children are checked, so the constructor receives them plus the root cast to
      // LinearLayout.
      return new ItemHelpCenter2TitleBinding((LinearLayout) rootView, dividerRight, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
