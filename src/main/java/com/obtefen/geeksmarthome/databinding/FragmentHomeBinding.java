/*
 * Binds the home fragment layout to seventeen typed final fields under a CoordinatorLayout root,
 * covering the app bar, banner, list, buttons and weather and date text. Both inflate overloads
 * load the layout and pass the root to bind. bind finds every child by id and only then calls the
 * constructor. If any child is missing, bind throws a NullPointerException that names that view's
 * resource instead of returning a binding.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import org.hg.library.view.HGNetworkImageView;
import org.hg.library.view.HGSquaredFrameLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the layout, and the value getRoot returns. bind casts the view it is given to
   * CoordinatorLayout, so the layout's root element must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView airQualityText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout couponBtn;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final FrameLayout mallBtn;

  @NonNull
  public final FrameLayout menuBtn;

  @NonNull
  public final ImageView messageBtn;

  @NonNull
  public final HGSquaredFrameLayout messageDot;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView serviceBtn;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final FrameLayout weatherContainer;

  @NonNull
  public final HGNetworkImageView weatherImage;

  /**
   * Assigns each view to its field without checks. Instances built through bind never hold a null
   * field, because bind calls this only after all seventeen lookups succeed.
   */
  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addBtn,
      @NonNull TextView airQualityText, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull FrameLayout couponBtn, @NonNull TextView dateText,
      @NonNull TextView humidityText, @NonNull FrameLayout mallBtn, @NonNull FrameLayout menuBtn,
      @NonNull ImageView messageBtn, @NonNull HGSquaredFrameLayout messageDot,
      @NonNull TextView nameText, @NonNull RecyclerView recyclerView, @NonNull ImageView serviceBtn,
      @NonNull TextView temperatureText, @NonNull FrameLayout weatherContainer,
      @NonNull HGNetworkImageView weatherImage) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.airQualityText = airQualityText;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.couponBtn = couponBtn;
    this.dateText = dateText;
    this.humidityText = humidityText;
    this.mallBtn = mallBtn;
    this.menuBtn = menuBtn;
    this.messageBtn = messageBtn;
    this.messageDot = messageDot;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.serviceBtn = serviceBtn;
    this.temperatureText = temperatureText;
    this.weatherContainer = weatherContainer;
    this.weatherImage = weatherImage;
  }

  /**
   * Returns the stored root typed as CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The root comes back unattached, with no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent, with attach set to false, lets parent supply layout params while
    // leaving the attach to the addView call below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in alphabetical order of the field names and stops at the first null.
   * Field names mirror the ids: snake_case ids such as add_btn map to addBtn, while ids already
   * written as airQualityText keep their form. Example: if both banner and menu_btn are missing,
   * the lookup of banner fails first and is the one reported.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_btn;
      // findChildViewById searches below rootView and returns null for a non-ViewGroup root. A
      // view with this id but a different class throws ClassCastException at the assignment.
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.airQualityText;
      TextView airQualityText = ViewBindings.findChildViewById(rootView, id);
      if (airQualityText == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coupon_btn;
      FrameLayout couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.humidityText;
      TextView humidityText = ViewBindings.findChildViewById(rootView, id);
      if (humidityText == null) {
        break missingId;
      }

      id = R.id.mall_btn;
      FrameLayout mallBtn = ViewBindings.findChildViewById(rootView, id);
      if (mallBtn == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      FrameLayout menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.message_btn;
      ImageView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.message_dot;
      HGSquaredFrameLayout messageDot = ViewBindings.findChildViewById(rootView, id);
      if (messageDot == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service_btn;
      ImageView serviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtn == null) {
        break missingId;
      }

      id = R.id.temperatureText;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.weatherContainer;
      FrameLayout weatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherContainer == null) {
        break missingId;
      }

      // Final lookup; success falls through to the constructor instead of breaking out.
      id = R.id.weatherImage;
      HGNetworkImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views. The cast throws
      // ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, addBtn, airQualityText,
          appBarLayout, banner, couponBtn, dateText, humidityText, mallBtn, menuBtn, messageBtn,
          messageDot, nameText, recyclerView, serviceBtn, temperatureText, weatherContainer,
          weatherImage);
    }
    // Reached only through a break, so id is the first missing child. getResourceName converts it
    // to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
