/*
 * Holds typed references to the views of fragment_mine. The inflate methods create the layout
 * without attaching it and pass it to bind. bind checks the eight children in alphabetical order
 * of their ids and builds the binding only when all of them are found. The first missing one ends
 * the lookup with an exception that names it.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.SettingItemView;

/**
 * Binding for fragment_mine, the Me tab: the profile row (head image and name) and the five
 * setting rows that open contact, product help, feedback, about and settings.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingItemView aboutButton;

  @NonNull
  public final SettingItemView configButton;

  @NonNull
  public final SettingItemView contactButton;

  @NonNull
  public final SettingItemView feedbackButton;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SettingItemView productButton;

  /**
   * A plain LinearLayout rather than a SettingItemView, so the profile row is a container whose
   * click target is the whole row of head image and name.
   */
  @NonNull
  public final LinearLayout profileButton;

  public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView aboutButton,
      @NonNull SettingItemView configButton, @NonNull SettingItemView contactButton,
      @NonNull SettingItemView feedbackButton, @NonNull ImageView headImage,
      @NonNull TextView nameText, @NonNull SettingItemView productButton,
      @NonNull LinearLayout profileButton) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.configButton = configButton;
    this.contactButton = contactButton;
    this.feedbackButton = feedbackButton;
    this.headImage = headImage;
    this.nameText = nameText;
    this.productButton = productButton;
    this.profileButton = profileButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; they are
    // set later by whichever container the caller adds the view to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent generate layout params for the root
    // while still returning the root itself. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.about_button;
      SettingItemView aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.config_button;
      SettingItemView configButton = ViewBindings.findChildViewById(rootView, id);
      if (configButton == null) {
        break missingId;
      }

      id = R.id.contact_button;
      SettingItemView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      SettingItemView feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.product_button;
      SettingItemView productButton = ViewBindings.findChildViewById(rootView, id);
      if (productButton == null) {
        break missingId;
      }

      id = R.id.profile_button;
      LinearLayout profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type would throw
      // ClassCastException here even though every child was found.
      return new FragmentMineBinding((LinearLayout) rootView, aboutButton, configButton,
          contactButton, feedbackButton, headImage, nameText, productButton, profileButton);
    }
    // If every view up to name_text is found but product_button is missing, id still holds
    // R.id.product_button. The message then ends with that id's full resource name, in the form
    // package:id/product_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
