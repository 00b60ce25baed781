/*
 * Wraps the edit-user-info screen so callers reach its root LinearLayout and twelve child views as
 * typed final fields instead of repeated lookups. Both inflate overloads build the tree from
 * R.layout.activity_edit_user_info and pass its root to bind. bind resolves every child by ID and
 * either constructs the binding or throws, so a binding from bind never holds a null view. getRoot
 * returns that root, ready to become an activity's content view. Nothing is shared beyond the
 * fields, each set once in the constructor.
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
import com.obtefen.geeksmarthome.view.SettingItemView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * bind casts whatever view it is given to LinearLayout, so a root of any other type fails there
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingItemView emailItem;

  @NonNull
  public final SettingItemView phoneItem;

  /**
   * headImage and headItem are looked up independently by their own IDs; bind checks only that
   * both exist under the root, not how they nest.
   */
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout headItem;

  @NonNull
  public final SettingItemView idItem;

  @NonNull
  public final SettingItemView locationItem;

  @NonNull
  public final SettingItemView nameItem;

  @NonNull
  public final SettingItemView passwordItem;

  @NonNull
  public final SettingItemView smartLifeAccountItem;

  @NonNull
  public final SettingItemView smartLifePasswordItem;

  @NonNull
  public final SettingItemView ttAccountItem;

  @NonNull
  public final SettingItemView ttPasswordItem;

  public ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView emailItem, @NonNull SettingItemView phoneItem, @NonNull ImageView headImage,
      @NonNull LinearLayout headItem, @NonNull SettingItemView idItem,
      @NonNull SettingItemView locationItem, @NonNull SettingItemView nameItem,
      @NonNull SettingItemView passwordItem, @NonNull SettingItemView smartLifeAccountItem,
      @NonNull SettingItemView smartLifePasswordItem, @NonNull SettingItemView ttAccountItem,
      @NonNull SettingItemView ttPasswordItem) {
    this.rootView = rootView;
    this.emailItem = emailItem;
    this.phoneItem = phoneItem;
    this.headImage = headImage;
    this.headItem = headItem;
    this.idItem = idItem;
    this.locationItem = locationItem;
    this.nameItem = nameItem;
    this.passwordItem = passwordItem;
    this.smartLifeAccountItem = smartLifeAccountItem;
    this.smartLifePasswordItem = smartLifePasswordItem;
    this.ttAccountItem = ttAccountItem;
    this.ttPasswordItem = ttPasswordItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build the root's
   * LayoutParams, and the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's
    // LayoutParams from parent while leaving the adding to the next step. parent may be null only
    // when attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each lookup either yields its view or leaves the block. The return inside is reached only
    // when all twelve views exist. The first missing ID in this order is the one reported.
    missingId: {
      // Example: if email_item and phone_item are found but headImage is not, id equals
      // R.id.headImage at the break, the remaining nine lookups are skipped, and the message names
      // headImage.
      id = R.id.email_item;
      SettingItemView emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }

      id = R.id.phone_item;
      SettingItemView phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_item;
      LinearLayout headItem = ViewBindings.findChildViewById(rootView, id);
      if (headItem == null) {
        break missingId;
      }

      id = R.id.id_item;
      SettingItemView idItem = ViewBindings.findChildViewById(rootView, id);
      if (idItem == null) {
        break missingId;
      }

      id = R.id.location_item;
      SettingItemView locationItem = ViewBindings.findChildViewById(rootView, id);
      if (locationItem == null) {
        break missingId;
      }

      id = R.id.name_item;
      SettingItemView nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.password_item;
      SettingItemView passwordItem = ViewBindings.findChildViewById(rootView, id);
      if (passwordItem == null) {
        break missingId;
      }

      id = R.id.smart_life_account_item;
      SettingItemView smartLifeAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (smartLifeAccountItem == null) {
        break missingId;
      }

      id = R.id.smart_life_password_item;
      SettingItemView smartLifePasswordItem = ViewBindings.findChildViewById(rootView, id);
      if (smartLifePasswordItem == null) {
        break missingId;
      }

      id = R.id.tt_account_item;
      SettingItemView ttAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (ttAccountItem == null) {
        break missingId;
      }

      id = R.id.tt_password_item;
      SettingItemView ttPasswordItem = ViewBindings.findChildViewById(rootView, id);
      if (ttPasswordItem == null) {
        break missingId;
      }

      // The root cast is checked only here, after all twelve lookups have succeeded.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, emailItem, phoneItem, headImage,
          headItem, idItem, locationItem, nameItem, passwordItem, smartLifeAccountItem,
          smartLifePasswordItem, ttAccountItem, ttPasswordItem);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable; it can itself throw Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException rather than a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
