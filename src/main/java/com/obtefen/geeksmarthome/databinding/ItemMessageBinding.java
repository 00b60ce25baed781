/*
 * Holds typed references to the views of one item_message row. bind finds the six children in
 * alphabetical order of their ids and builds the binding only when every one is present; the first
 * missing id is named in a NullPointerException. inflate creates the row without attaching it and
 * passes it through bind, so one binding serves one inflated row.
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

import com.daimajia.swipe.SwipeLayout;

/**
 * Binding for item_message: one message row. The root is a swipe layout, so a row can be swiped
 * open to show its delete button.
 */
public final class ItemMessageBinding implements ViewBinding {
  /**
   * The root is cast to SwipeLayout in bind, so the layout's outer element must be that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView deleteButton;

  /**
   * Typed as plain View, so the layout may use any view class for the dot; bind only checks that a
   * view with this id exists.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final ImageView selectButtonImage;

  @NonNull
  public final TextView titleText;

  public ItemMessageBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout contentContainer,
      @NonNull TextView dateText, @NonNull TextView deleteButton, @NonNull View dotView,
      @NonNull ImageView selectButtonImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dateText = dateText;
    this.deleteButton = deleteButton;
    this.dotView = dotView;
    this.selectButtonImage = selectButtonImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params generated by that
    // parent while leaving it unattached. With true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.select_button_image;
      ImageView selectButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. If, say, delete_button were absent, control
      // would leave the block at that step with id set to R.id.delete_button.
      return new ItemMessageBinding((SwipeLayout) rootView, contentContainer, dateText,
          deleteButton, dotView, selectButtonImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
