/*
 * Holds typed references to the views of one feedback-history list item, so callers can set the
 * title, content and creation-time texts without searching the view tree again. Either inflate
 * overload passes its root to bind, which resolves each child by id and calls the constructor only
 * once all four children are found. getRoot returns the same LinearLayout that bind received.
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

import org.hg.library.view.HGRoundRectBgLinearLayout;

public final class ItemFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgLinearLayout containerOfItem;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView titleText;

  public ItemFeedbackHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgLinearLayout containerOfItem, @NonNull TextView contentText,
      @NonNull TextView createTimeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerOfItem = containerOfItem;
    this.contentText = contentText;
    this.createTimeText = createTimeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can build layout params suited to
    // parent, while adding the view stays a separate step below. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this block to the error path, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.container_of_item;
      HGRoundRectBgLinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemFeedbackHistoryBinding((LinearLayout) rootView, containerOfItem, contentText,
          createTimeText, titleText);
    }
    // For a missing tv_title, the message ends in a name of the form
    // com.obtefen.geeksmarthome:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
