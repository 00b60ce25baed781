/*
 * Gives typed access to the nine child views of the activity_tt_door_lock_ic_card_detail layout
 * and to its LinearLayout root. inflate creates the view tree and passes it to bind. bind resolves
 * each ID in a fixed order and either builds the binding or throws NullPointerException naming the
 * first ID it cannot find. Every reference is final and is set once in the constructor.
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

public final class ActivityTtDoorLockIcCardDetailBinding implements ViewBinding {
  /**
   * bind obtains this by casting the view it is given, so the layout root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind needs the view with btn_delete to be an HGRoundRectBgTextView. A view of any other class
   * under that ID fails the cast on assignment. R.id.btn_delete is the same int that the gateway
   * settings binding uses, but each bind searches only its own tree.
   */
  @NonNull
  public final HGRoundRectBgTextView btnDelete;

  @NonNull
  public final LinearLayout containerCardEffectiveTime;

  @NonNull
  public final LinearLayout containerFingerprintType;

  @NonNull
  public final LinearLayout containerName;

  /**
   * This label and the other TextView fields only have to be TextView or a subclass, because the
   * lookup result is assigned to a TextView variable.
   */
  @NonNull
  public final TextView labelCardEffectiveTime;

  @NonNull
  public final TextView tvCardEffectiveTime;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvFingerprintType;

  @NonNull
  public final TextView tvIcCardName;

  /**
   * The fields are filled straight from the arguments without checks. bind only ever passes views
   * it has already found to be non-null.
   */
  public ActivityTtDoorLockIcCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HGRoundRectBgTextView btnDelete,
      @NonNull LinearLayout containerCardEffectiveTime,
      @NonNull LinearLayout containerFingerprintType, @NonNull LinearLayout containerName,
      @NonNull TextView labelCardEffectiveTime, @NonNull TextView tvCardEffectiveTime,
      @NonNull TextView tvCardId, @NonNull TextView tvFingerprintType,
      @NonNull TextView tvIcCardName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.containerCardEffectiveTime = containerCardEffectiveTime;
    this.containerFingerprintType = containerFingerprintType;
    this.containerName = containerName;
    this.labelCardEffectiveTime = labelCardEffectiveTime;
    this.tvCardEffectiveTime = tvCardEffectiveTime;
    this.tvCardId = tvCardId;
    this.tvFingerprintType = tvFingerprintType;
    this.tvIcCardName = tvIcCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtDoorLockIcCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent, so it gets no container LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtDoorLockIcCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. When attachToParent is true, the view is added by
    // hand afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tt_door_lock_ic_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtDoorLockIcCardDetailBinding bind(@NonNull View rootView) {
    // id stays in scope past the labeled block, so after a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // Only the children of rootView and their descendants are searched, so an ID set on rootView
      // itself is never matched.
      HGRoundRectBgTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.container_card_effective_time;
      LinearLayout containerCardEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (containerCardEffectiveTime == null) {
        break missingId;
      }

      id = R.id.container_fingerprint_type;
      LinearLayout containerFingerprintType = ViewBindings.findChildViewById(rootView, id);
      if (containerFingerprintType == null) {
        break missingId;
      }

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.label_card_effective_time;
      TextView labelCardEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (labelCardEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_card_effective_time;
      TextView tvCardEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEffectiveTime == null) {
        break missingId;
      }

      // Order matters for the error message. If container_name is missing, the exception names it
      // even when tv_card_id is missing too, because the lookups stop at the first miss.
      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_type;
      TextView tvFingerprintType = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintType == null) {
        break missingId;
      }

      id = R.id.tv_ic_card_name;
      TextView tvIcCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvIcCardName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views.
      return new ActivityTtDoorLockIcCardDetailBinding((LinearLayout) rootView, btnDelete,
          containerCardEffectiveTime, containerFingerprintType, containerName,
          labelCardEffectiveTime, tvCardEffectiveTime, tvCardId, tvFingerprintType,
          tvIcCardName);
    }
    // getResourceName turns the ID into a readable name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
