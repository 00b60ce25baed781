/*
 * Binds the main screen layout: three TabItemView tabs and an HGNoSlideViewPager under a
 * FrameLayout root. Every inflate path ends in bind, which finds all four children before building
 * the binding. Callers therefore get either a fully populated instance or a NullPointerException
 * that names the missing ID. The constructor stores its arguments without checking them.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.TabItemView;

import org.hg.library.view.HGNoSlideViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * homeTab, mineTab and sceneTab map to the IDs home, mine and scene, so the layout uses these
   * short names without the Tab suffix.
   */
  @NonNull
  public final TabItemView homeTab;

  @NonNull
  public final TabItemView mineTab;

  @NonNull
  public final TabItemView sceneTab;

  @NonNull
  public final HGNoSlideViewPager viewPager;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull TabItemView homeTab,
      @NonNull TabItemView mineTab, @NonNull TabItemView sceneTab,
      @NonNull HGNoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.mineTab = mineTab;
    this.sceneTab = sceneTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but not attached, so the root itself
    // comes back; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go home, mine, scene, view_pager, which is alphabetical order of ID names. If only
    // scene is missing, home and mine are found first and the exception names scene.
    missingId: {
      id = R.id.home;
      TabItemView homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.mine;
      TabItemView mineTab = ViewBindings.findChildViewById(rootView, id);
      if (mineTab == null) {
        break missingId;
      }

      id = R.id.scene;
      TabItemView sceneTab = ViewBindings.findChildViewById(rootView, id);
      if (sceneTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HGNoSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, homeTab, mineTab, sceneTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
