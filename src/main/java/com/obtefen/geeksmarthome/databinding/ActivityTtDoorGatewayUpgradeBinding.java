/*
 * Wraps the activity_tt_door_gateway_upgrade layout in typed fields under a LinearLayout root: an
 * HGRoundRectBgTextView upgrade button and three TextViews, upgradeDescText, upgradeDescPreText
 * and upgradeTipsText. Callers get an instance from inflate or bind, and bind checks all four
 * children before building it.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ActivityTtDoorGatewayUpgradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HGRoundRectBgTextView upgradeButton;

  @NonNull
  public final TextView upgradeDescText;

  @NonNull
  public final TextView upgradeDescPreText;

  @NonNull
  public final TextView upgradeTipsText;

  public ActivityTtDoorGatewayUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView upgradeButton, @NonNull TextView upgradeDescText,
      @NonNull TextView upgradeDescPreText, @NonNull TextView upgradeTipsText) {
    this.rootView = rootView;
    this.upgradeButton = upgradeButton;
    this.upgradeDescText = upgradeDescText;
    this.upgradeDescPreText = upgradeDescPreText;
    this.upgradeTipsText = upgradeTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorGatewayUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorGatewayUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below does it, and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tt_door_gateway_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorGatewayUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btn_upgrade, gateway_upgrade_desc, gateway_upgrade_desc_pre, then
    // gateway_upgrade_tips. If only gateway_upgrade_tips is absent, the first three succeed and
    // the exception names that last id.
    missingId: {
      id = R.id.btn_upgrade;
      HGRoundRectBgTextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.gateway_upgrade_desc;
      TextView upgradeDescText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDescText == null) {
        break missingId;
      }

      id = R.id.gateway_upgrade_desc_pre;
      TextView upgradeDescPreText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDescPreText == null) {
        break missingId;
      }

      id = R.id.gateway_upgrade_tips;
      TextView upgradeTipsText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTipsText == null) {
        break missingId;
      }

      return new ActivityTtDoorGatewayUpgradeBinding((LinearLayout) rootView, upgradeButton,
          upgradeDescText, upgradeDescPreText, upgradeTipsText);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
