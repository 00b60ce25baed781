/*
 * Binds the sent-key record row: a network head image, texts for description, phone-or-email and
 * received, and an item container, all under a FrameLayout root. Both inflate overloads end in
 * bind, which checks the five children in a fixed order. The first absent ID becomes the exception
 * message, and the binding is built only when all five exist.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNetworkImageView;

public final class ItemSendKeyRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout containerOfItem;

  @NonNull
  public final HGNetworkImageView ivHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhoneOrEmail;

  @NonNull
  public final TextView tvReceived;

  /**
   * Parameter order is containerOfItem, ivHead, tvDesc, tvPhoneOrEmail, tvReceived, and bind
   * passes the views in that order, so reordering the parameters means updating that call too.
   */
  public ItemSendKeyRecordBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout containerOfItem, @NonNull HGNetworkImageView ivHead,
      @NonNull TextView tvDesc, @NonNull TextView tvPhoneOrEmail, @NonNull TextView tvReceived) {
    this.root = root;
    this.containerOfItem = containerOfItem;
    this.ivHead = ivHead;
    this.tvDesc = tvDesc;
    this.tvPhoneOrEmail = tvPhoneOrEmail;
    this.tvReceived = tvReceived;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSendKeyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendKeyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_send_key_record is the only layout this class inflates, and its root must be a
    // FrameLayout for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.item_send_key_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendKeyRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id stays assigned after each successful step, so when the block is left by break it holds
    // the ID of the lookup that returned null.
    missingId: {
      id = R.id.container_of_item;
      LinearLayout containerOfItem = ViewBindings.findChildViewById(rootView, id);
      if (containerOfItem == null) {
        break missingId;
      }

      id = R.id.iv_head;
      HGNetworkImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_or_email;
      TextView tvPhoneOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOrEmail == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      return new ItemSendKeyRecordBinding((FrameLayout) rootView, containerOfItem, ivHead, tvDesc,
          tvPhoneOrEmail, tvReceived);
    }
    // id here always comes from R.id, so getResourceName resolves it instead of throwing
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
