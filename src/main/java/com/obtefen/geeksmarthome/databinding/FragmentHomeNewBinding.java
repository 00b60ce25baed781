/*
 * Holds typed references to the views of the fragment_home_new layout so callers can reach them
 * without repeated lookups. Either inflate overload parses the layout and hands its root to bind.
 * bind resolves seventeen child views by id in a fixed order, then passes them to the constructor
 * together with the root cast to FrameLayout. Lookup stops at the first id that finds nothing, and
 * bind then throws rather than returning a partly filled object, so an instance built through bind
 * has every field set.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.hg.library.view.HGRoundRectBgLinearLayout;
import org.hg.library.view.HGSquaredFrameLayout;

public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; every other field refers to a view
   * somewhere inside it, so showing or attaching this one view brings all of them along.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addMenu;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageView btnAddDevice;

  @NonNull
  public final FrameLayout btnMessages;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final HGRoundRectBgLinearLayout btnMultipointMonitor;

  @NonNull
  public final ImageView btnService;

  @NonNull
  public final FrameLayout containerOfAdPager;

  @NonNull
  public final FrameLayout containerOfDevicesPager;

  @NonNull
  public final FrameLayout containerOfScenarioPager;

  @NonNull
  public final HGSquaredFrameLayout dotOfNotice;

  @NonNull
  public final TextView geekTitleTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout recipe;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * Stores each reference exactly as given, with no null check; the non-null guarantee comes only
   * from bind, so code calling this constructor directly must supply real views itself.
   */
  public FragmentHomeNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView addMenu,
      @NonNull FrameLayout banner, @NonNull CardView bannerCard, @NonNull ImageView btnAddDevice,
      @NonNull FrameLayout btnMessages, @NonNull ImageView btnMore,
      @NonNull HGRoundRectBgLinearLayout btnMultipointMonitor, @NonNull ImageView btnService,
      @NonNull FrameLayout containerOfAdPager, @NonNull FrameLayout containerOfDevicesPager,
      @NonNull FrameLayout containerOfScenarioPager, @NonNull HGSquaredFrameLayout dotOfNotice,
      @NonNull TextView geekTitleTv, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout recipe, @NonNull TextView tvDate, @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.addMenu = addMenu;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.btnAddDevice = btnAddDevice;
    this.btnMessages = btnMessages;
    this.btnMore = btnMore;
    this.btnMultipointMonitor = btnMultipointMonitor;
    this.btnService = btnService;
    this.containerOfAdPager = containerOfAdPager;
    this.containerOfDevicesPager = containerOfDevicesPager;
    this.containerOfScenarioPager = containerOfScenarioPager;
    this.dotOfNotice = dotOfNotice;
    this.geekTitleTv = geekTitleTv;
    this.magicIndicator = magicIndicator;
    this.recipe = recipe;
    this.tvDate = tvDate;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is attached
   * nowhere; the caller has to add getRoot() to a view hierarchy.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with false so it can build layout parameters that fit
    // that parent while attachment is left to the step below; attachToParent true with a null
    // parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a failed lookup it still holds the last id
    // tried, which is the one reported in the exception.
    int id;
    // Each break jumps past the return straight to the throw, so the order of the lookups decides
    // which id is named when several views are absent.
    missingId: {
      id = R.id.add_menu;
      // findChildViewById searches below rootView and returns null when no view carries this id,
      // and that null is the only failure checked here; a view of an unexpected class would
      // instead fail with a ClassCastException at this assignment.
      ImageView addMenu = ViewBindings.findChildViewById(rootView, id);
      if (addMenu == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_card;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.btn_add_device;
      ImageView btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btn_messages;
      FrameLayout btnMessages = ViewBindings.findChildViewById(rootView, id);
      if (btnMessages == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_multipoint_monitor;
      HGRoundRectBgLinearLayout btnMultipointMonitor = ViewBindings.findChildViewById(rootView, id);
      if (btnMultipointMonitor == null) {
        break missingId;
      }

      id = R.id.btn_service;
      ImageView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.container_of_ad_pager;
      FrameLayout containerOfAdPager = ViewBindings.findChildViewById(rootView, id);
      if (containerOfAdPager == null) {
        break missingId;
      }

      id = R.id.container_of_devices_pager;
      FrameLayout containerOfDevicesPager = ViewBindings.findChildViewById(rootView, id);
      if (containerOfDevicesPager == null) {
        break missingId;
      }

      id = R.id.container_of_scenario_pager;
      FrameLayout containerOfScenarioPager = ViewBindings.findChildViewById(rootView, id);
      if (containerOfScenarioPager == null) {
        break missingId;
      }

      id = R.id.dot_of_notice;
      HGSquaredFrameLayout dotOfNotice = ViewBindings.findChildViewById(rootView, id);
      if (dotOfNotice == null) {
        break missingId;
      }

      id = R.id.geek_title_tv;
      TextView geekTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (geekTitleTv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recipe;
      LinearLayout recipe = ViewBindings.findChildViewById(rootView, id);
      if (recipe == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top-level element is not a FrameLayout
      // fails here with a ClassCastException even after all seventeen lookups succeed.
      return new FragmentHomeNewBinding((FrameLayout) rootView, addMenu, banner, bannerCard,
          btnAddDevice, btnMessages, btnMore, btnMultipointMonitor, btnService, containerOfAdPager,
          containerOfDevicesPager, containerOfScenarioPager, dotOfNotice, geekTitleTv, magicIndicator,
          recipe, tvDate, tvWeekDay);
    }
    // Example: if banner_card is absent, id still holds R.id.banner_card, getResourceName returns
    // the package-qualified name ending in id/banner_card, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
