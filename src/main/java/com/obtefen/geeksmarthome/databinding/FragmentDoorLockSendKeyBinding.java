/*
 * Binds the door-lock send-key fragment layout to typed final fields, so callers can reach each
 * child view without doing their own lookups. Both inflate overloads load the layout and pass its
 * root to bind. bind finds nineteen children by id and hands them, with the root, to the
 * constructor. bind can also be called directly on a view that was inflated elsewhere. It builds
 * an instance only when every child is found; the first child that is missing ends it with a
 * NullPointerException that names that view.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgLinearLayout;
import org.hg.library.view.HGRoundRectBgTextView;

public final class FragmentDoorLockSendKeyBinding implements ViewBinding {
  /**
   * Top-level view of the layout, and the value getRoot returns. bind casts the view it is given
   * to RelativeLayout, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnContacts;

  @NonNull
  public final HGRoundRectBgLinearLayout btnIsAuthorized;

  @NonNull
  public final HGRoundRectBgLinearLayout btnIsRemoted;

  @NonNull
  public final HGRoundRectBgTextView btnSendKey;

  @NonNull
  public final HGRoundRectBgLinearLayout containerEffectiveTime;

  @NonNull
  public final LinearLayout containerFailureTime;

  @NonNull
  public final ShadowLayout containerOfEffectiveTime;

  @NonNull
  public final LinearLayout containerOfIsAuthorized;

  @NonNull
  public final LinearLayout containerOfIsRemoted;

  @NonNull
  public final ShadowLayout containerOfRemotedAuthorized;

  @NonNull
  public final HGRoundRectBgLinearLayout containerRecipiantHistory;

  @NonNull
  public final HGRoundRectBgLinearLayout containerRemotedAuthorized;

  @NonNull
  public final EditText etEmailOrPhone;

  @NonNull
  public final EditText etRecipientName;

  @NonNull
  public final ImageView ivIsAuthorized;

  @NonNull
  public final ImageView ivIsRemoted;

  @NonNull
  public final ShadowLayout shadowLayout1;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvFailureTime;

  public FragmentDoorLockSendKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnContacts, @NonNull HGRoundRectBgLinearLayout btnIsAuthorized,
      @NonNull HGRoundRectBgLinearLayout btnIsRemoted, @NonNull HGRoundRectBgTextView btnSendKey,
      @NonNull HGRoundRectBgLinearLayout containerEffectiveTime,
      @NonNull LinearLayout containerFailureTime,
      @NonNull ShadowLayout containerOfEffectiveTime,
      @NonNull LinearLayout containerOfIsAuthorized, @NonNull LinearLayout containerOfIsRemoted,
      @NonNull ShadowLayout containerOfRemotedAuthorized,
      @NonNull HGRoundRectBgLinearLayout containerRecipiantHistory,
      @NonNull HGRoundRectBgLinearLayout containerRemotedAuthorized,
      @NonNull EditText etEmailOrPhone, @NonNull EditText etRecipientName,
      @NonNull ImageView ivIsAuthorized, @NonNull ImageView ivIsRemoted,
      @NonNull ShadowLayout shadowLayout1, @NonNull TextView tvEffectiveTime,
      @NonNull TextView tvFailureTime) {
    this.rootView = rootView;
    this.btnContacts = btnContacts;
    this.btnIsAuthorized = btnIsAuthorized;
    this.btnIsRemoted = btnIsRemoted;
    this.btnSendKey = btnSendKey;
    this.containerEffectiveTime = containerEffectiveTime;
    this.containerFailureTime = containerFailureTime;
    this.containerOfEffectiveTime = containerOfEffectiveTime;
    this.containerOfIsAuthorized = containerOfIsAuthorized;
    this.containerOfIsRemoted = containerOfIsRemoted;
    this.containerOfRemotedAuthorized = containerOfRemotedAuthorized;
    this.containerRecipiantHistory = containerRecipiantHistory;
    this.containerRemotedAuthorized = containerRemotedAuthorized;
    this.etEmailOrPhone = etEmailOrPhone;
    this.etRecipientName = etRecipientName;
    this.ivIsAuthorized = ivIsAuthorized;
    this.ivIsRemoted = ivIsRemoted;
    this.shadowLayout1 = shadowLayout1;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvFailureTime = tvFailureTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast. Every call
   * returns the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * parent, and the caller decides where the view goes.
   */
  @NonNull
  public static FragmentDoorLockSendKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoorLockSendKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false. The inflater can then build the root's layout params
    // from parent while attaching is left to the next step, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_door_lock_send_key, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in alphabetical order of the field names and stops
   * at the first one not found. Later ids are never checked, so only one missing view is ever
   * reported. Example: if btn_contacts is present but btn_is_authorized is absent, the block exits
   * with id still set to R.id.btn_is_authorized.
   */
  @NonNull
  public static FragmentDoorLockSendKeyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_contacts;
      // findChildViewById searches below rootView and returns null when rootView is not a
      // ViewGroup. If a view is found but has another class, the assignment to the typed local
      // throws ClassCastException.
      ImageView btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btn_is_authorized;
      HGRoundRectBgLinearLayout btnIsAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (btnIsAuthorized == null) {
        break missingId;
      }

      id = R.id.btn_is_remoted;
      HGRoundRectBgLinearLayout btnIsRemoted = ViewBindings.findChildViewById(rootView, id);
      if (btnIsRemoted == null) {
        break missingId;
      }

      id = R.id.btn_send_key;
      HGRoundRectBgTextView btnSendKey = ViewBindings.findChildViewById(rootView, id);
      if (btnSendKey == null) {
        break missingId;
      }

      id = R.id.container_effective_time;
      HGRoundRectBgLinearLayout containerEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (containerEffectiveTime == null) {
        break missingId;
      }

      id = R.id.container_failure_time;
      LinearLayout containerFailureTime = ViewBindings.findChildViewById(rootView, id);
      if (containerFailureTime == null) {
        break missingId;
      }

      id = R.id.container_of_effective_time;
      ShadowLayout containerOfEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (containerOfEffectiveTime == null) {
        break missingId;
      }

      id = R.id.container_of_is_authorized;
      LinearLayout containerOfIsAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (containerOfIsAuthorized == null) {
        break missingId;
      }

      id = R.id.container_of_is_remoted;
      LinearLayout containerOfIsRemoted = ViewBindings.findChildViewById(rootView, id);
      if (containerOfIsRemoted == null) {
        break missingId;
      }

      id = R.id.container_of_remoted_authorized;
      ShadowLayout containerOfRemotedAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (containerOfRemotedAuthorized == null) {
        break missingId;
      }

      // Looked up under this exact id spelling; the field keeps the same spelling.
      id = R.id.container_recipiant_history;
      HGRoundRectBgLinearLayout containerRecipiantHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerRecipiantHistory == null) {
        break missingId;
      }

      id = R.id.container_remoted_authorized;
      HGRoundRectBgLinearLayout containerRemotedAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (containerRemotedAuthorized == null) {
        break missingId;
      }

      id = R.id.et_email_or_phone;
      EditText etEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.et_recipient_name;
      EditText etRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (etRecipientName == null) {
        break missingId;
      }

      id = R.id.iv_is_authorized;
      ImageView ivIsAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAuthorized == null) {
        break missingId;
      }

      id = R.id.iv_is_remoted;
      ImageView ivIsRemoted = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRemoted == null) {
        break missingId;
      }

      id = R.id.shadow_layout_1;
      ShadowLayout shadowLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_effective_time;
      TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, control falls through to the constructor call instead of
      // breaking out.
      id = R.id.tv_failure_time;
      TextView tvFailureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureTime == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null views. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new FragmentDoorLockSendKeyBinding((RelativeLayout) rootView, btnContacts,
          btnIsAuthorized, btnIsRemoted, btnSendKey, containerEffectiveTime, containerFailureTime,
          containerOfEffectiveTime, containerOfIsAuthorized, containerOfIsRemoted,
          containerOfRemotedAuthorized, containerRecipiantHistory, containerRemotedAuthorized,
          etEmailOrPhone, etRecipientName, ivIsAuthorized, ivIsRemoted, shadowLayout1,
          tvEffectiveTime, tvFailureTime);
    }
    // Only reachable through a break, so id holds the first missing child. getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
