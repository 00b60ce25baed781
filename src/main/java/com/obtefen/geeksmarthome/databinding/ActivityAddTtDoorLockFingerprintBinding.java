/*
 * Holds the views of the fingerprint information form for a door lock. inflate builds
 * activity_add_tt_door_lock_fingerprint and hands the root to bind. bind requires seven views: the
 * btn_next button, two LinearLayout containers for expire time and fingerprint type, the
 * fingerprint name EditText, the iv_permanent ImageView, and TextViews for device id and expire
 * time. It keeps them with the LinearLayout root. A single absent view makes bind throw, naming
 * that view.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

/**
 * 指纹信息
 */
public final class ActivityAddTtDoorLockFingerprintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final HGRoundRectBgTextView nextButton;
    /**
     * Found under R.id.container_finger_expire_time, separate from expireTimeText, which is found
     * under tv_finger_expire_time.
     */
    @NonNull
    public final LinearLayout expireTimeContainer;
    @NonNull
    public final LinearLayout fingerprintTypeContainer;
    /**
     * The EditText under et_fingerprint_name, the only input field in this binding.
     */
    @NonNull
    public final EditText fingerprintNameInput;
    @NonNull
    public final ImageView permanentIcon;
    @NonNull
    public final TextView deviceIdText;
    @NonNull
    public final TextView expireTimeText;

    public ActivityAddTtDoorLockFingerprintBinding(@NonNull LinearLayout rootLayout, @NonNull HGRoundRectBgTextView nextButton, @NonNull LinearLayout expireTimeContainer, @NonNull LinearLayout fingerprintTypeContainer, @NonNull EditText fingerprintNameInput, @NonNull ImageView permanentIcon, @NonNull TextView deviceIdText, @NonNull TextView expireTimeText) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.expireTimeContainer = expireTimeContainer;
        this.fingerprintTypeContainer = fingerprintTypeContainer;
        this.fingerprintNameInput = fingerprintNameInput;
        this.permanentIcon = permanentIcon;
        this.deviceIdText = deviceIdText;
        this.expireTimeText = expireTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddTtDoorLockFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddTtDoorLockFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater only reads parent for layout params. The root is added below
        // when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_tt_door_lock_fingerprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddTtDoorLockFingerprintBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups nest in field order, and each later one runs only after the ones
        // before it succeeded. id is reassigned before every lookup, so at the break it names the
        // first view not found. For example, with the button and both containers present but
        // et_fingerprint_name absent, the message names et_fingerprint_name, and the last three
        // lookups never run.
        missingId:
        {
            id = R.id.btn_next;
            HGRoundRectBgTextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton != null) {
                id = R.id.container_finger_expire_time;
                LinearLayout expireTimeContainer = ViewBindings.findChildViewById(rootView, id);
                if (expireTimeContainer != null) {
                    id = R.id.container_fingerprint_type;
                    LinearLayout fingerprintTypeContainer = ViewBindings.findChildViewById(rootView, id);
                    if (fingerprintTypeContainer != null) {
                        id = R.id.et_fingerprint_name;
                        EditText fingerprintNameInput = ViewBindings.findChildViewById(rootView, id);
                        if (fingerprintNameInput != null) {
                            id = R.id.iv_permanent;
                            ImageView permanentIcon = ViewBindings.findChildViewById(rootView, id);
                            if (permanentIcon != null) {
                                id = R.id.tv_device_id;
                                TextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
                                if (deviceIdText != null) {
                                    id = R.id.tv_finger_expire_time;
                                    TextView expireTimeText = ViewBindings.findChildViewById(rootView, id);
                                    if (expireTimeText != null) {
                                        // Every one of the seven views was found. The root is cast
                                        // to LinearLayout, which throws ClassCastException for any
                                        // other root type.
                                        return new ActivityAddTtDoorLockFingerprintBinding((LinearLayout) rootView, nextButton, expireTimeContainer, fingerprintTypeContainer, fingerprintNameInput, permanentIcon, deviceIdText, expireTimeText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the package:type/name form of id, which is appended to the fixed
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
