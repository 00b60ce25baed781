/*
 * Binds the dialog_launch_scenario layout, whose root is a ShadowLayout holding a confirm button,
 * a RecyclerView and a name TextView. Both inflate overloads end in bind, which looks up the three
 * children and throws with the name of the first missing id.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class DialogLaunchScenarioBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView btnConfirm;

  /**
   * Only the view is bound; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from the id tv_name.
   */
  @NonNull
  public final TextView name;

  public DialogLaunchScenarioBinding(@NonNull ShadowLayout rootView,
      @NonNull HGRoundRectBgTextView btnConfirm, @NonNull RecyclerView recyclerView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.name = name;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaunchScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so inflate returns the ShadowLayout root; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_launch_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchScenarioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order btn_confirm, recycler_view, tv_name decides which name reaches the exception when
    // more than one is absent.
    missingId: {
      id = R.id.btn_confirm;
      HGRoundRectBgTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting to ShadowLayout ties this binding to that root class; a different root throws
      // ClassCastException.
      return new DialogLaunchScenarioBinding((ShadowLayout) rootView, btnConfirm, recyclerView,
          name);
    }
    // Built from the id left by the last failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
