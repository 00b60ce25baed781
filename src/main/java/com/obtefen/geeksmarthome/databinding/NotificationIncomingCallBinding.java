/*
 * Binds the notification_incoming_call layout: a RelativeLayout root with answer and hang-up image
 * views, a header and a footer LinearLayout, and title and content text views. bind looks up all
 * six children by id in a fixed order and returns a holder only when every one is present.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Both inflate
 * overloads funnel into bind after inflating without attaching, so a binding obtained either way
 * has the same guarantees.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class NotificationIncomingCallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView answerCallButton;

  @NonNull
  public final ImageView hangUpButton;

  /**
   * Looked up under incoming_call_notification_content_text; the field name drops the notification
   * segment of the id, as do the footer, header and title fields below.
   */
  @NonNull
  public final TextView incomingCallContentText;

  @NonNull
  public final LinearLayout incomingCallFooter;

  @NonNull
  public final LinearLayout incomingCallHeader;

  @NonNull
  public final TextView incomingCallTitle;

  public NotificationIncomingCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerCallButton, @NonNull ImageView hangUpButton,
      @NonNull TextView incomingCallContentText, @NonNull LinearLayout incomingCallFooter,
      @NonNull LinearLayout incomingCallHeader, @NonNull TextView incomingCallTitle) {
    this.rootView = rootView;
    this.answerCallButton = answerCallButton;
    this.hangUpButton = hangUpButton;
    this.incomingCallContentText = incomingCallContentText;
    this.incomingCallFooter = incomingCallFooter;
    this.incomingCallHeader = incomingCallHeader;
    this.incomingCallTitle = incomingCallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true the root is added with addView
    // instead, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.notification_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationIncomingCallBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.answer_call_button;
      ImageView answerCallButton = ViewBindings.findChildViewById(rootView, id);
      if (answerCallButton == null) {
        break missingId;
      }

      id = R.id.hang_up_button;
      ImageView hangUpButton = ViewBindings.findChildViewById(rootView, id);
      if (hangUpButton == null) {
        break missingId;
      }

      // From here on the ids carry the incoming_call_notification_ prefix, so searching the layout
      // for the field name alone will not find these views.
      id = R.id.incoming_call_notification_content_text;
      TextView incomingCallContentText = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallContentText == null) {
        break missingId;
      }

      id = R.id.incoming_call_notification_footer;
      LinearLayout incomingCallFooter = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallFooter == null) {
        break missingId;
      }

      id = R.id.incoming_call_notification_header;
      LinearLayout incomingCallHeader = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallHeader == null) {
        break missingId;
      }

      id = R.id.incoming_call_notification_title;
      // Example: if only the title view is absent, the five earlier lookups succeed, id is left at
      // incoming_call_notification_title, and that name appears in the exception.
      TextView incomingCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallTitle == null) {
        break missingId;
      }

      return new NotificationIncomingCallBinding((RelativeLayout) rootView, answerCallButton,
          hangUpButton, incomingCallContentText, incomingCallFooter, incomingCallHeader,
          incomingCallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
