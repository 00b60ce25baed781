/*
 * Holds typed references to the root LinearLayout of R.layout.activity_add_tt_door_lock_ic_card
 * and nine children: the next button, three LinearLayout containers, a name EditText, an image and
 * three text views. inflate creates the tree without attaching it, optionally adds it to a parent,
 * and then calls bind. bind must find every child by id or throw. It calls the constructor only
 * after all nine lookups have succeeded, so a binding returned by bind or inflate always holds a
 * full set of views.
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
 * 门锁IC卡添加页面布局
 * 用于设置IC卡名称、有效期、过期时间等配置
 */
public final class ActivityAddTtDoorLockIcCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HGRoundRectBgTextView btnNext;

    @NonNull
    public final LinearLayout containerEffectiveTime;

    @NonNull
    public final LinearLayout containerExpireTime;

    @NonNull
    public final LinearLayout containerType;

    @NonNull
    public final EditText etIcCardName;

    @NonNull
    public final ImageView ivIcCardPermanent;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvEffectiveTime;

    @NonNull
    public final TextView tvExpireTime;

    /**
     * Stores each argument as given, in field order. bind passes the views in this same order, so
     * a change to the parameter list needs the matching change in bind's call.
     */
    public ActivityAddTtDoorLockIcCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull HGRoundRectBgTextView btnNext,
            @NonNull LinearLayout containerEffectiveTime,
            @NonNull LinearLayout containerExpireTime,
            @NonNull LinearLayout containerType,
            @NonNull EditText etIcCardName,
            @NonNull ImageView ivIcCardPermanent,
            @NonNull TextView tvDeviceId,
            @NonNull TextView tvEffectiveTime,
            @NonNull TextView tvExpireTime) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.containerEffectiveTime = containerEffectiveTime;
        this.containerExpireTime = containerExpireTime;
        this.containerType = containerType;
        this.etIcCardName = etIcCardName;
        this.ivIcCardPermanent = ivIcCardPermanent;
        this.tvDeviceId = tvDeviceId;
        this.tvEffectiveTime = tvEffectiveTime;
        this.tvExpireTime = tvExpireTime;
    }

    /**
     * Returns the root that bind cast to LinearLayout, which is the view a caller attaches or sets
     * as content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 绑定布局控件
     */
    @NonNull
    public static ActivityAddTtDoorLockIcCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: button, the three containers, the name field, the image,
        // then the three text views. The first null breaks out with id still holding its id, so a
        // layout missing several views reports only the first in this order. Example: if
        // tv_device_id and tv_ic_card_expire_time are both absent, the message names tv_device_id.
        missingId: {
            id = R.id.btn_next;
            HGRoundRectBgTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.container_ic_card_effective_time;
            LinearLayout containerEffectiveTime = ViewBindings.findChildViewById(rootView, id);
            if (containerEffectiveTime == null) {
                break missingId;
            }

            id = R.id.container_ic_card_expire_time;
            LinearLayout containerExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (containerExpireTime == null) {
                break missingId;
            }

            id = R.id.container_ic_card_type;
            LinearLayout containerType = ViewBindings.findChildViewById(rootView, id);
            if (containerType == null) {
                break missingId;
            }

            id = R.id.et_ic_card_name;
            EditText etIcCardName = ViewBindings.findChildViewById(rootView, id);
            if (etIcCardName == null) {
                break missingId;
            }

            id = R.id.iv_ic_card_permanent;
            ImageView ivIcCardPermanent = ViewBindings.findChildViewById(rootView, id);
            if (ivIcCardPermanent == null) {
                break missingId;
            }

            id = R.id.tv_device_id;
            TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tv_ic_card_effective_time;
            TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectiveTime == null) {
                break missingId;
            }

            id = R.id.tv_ic_card_expire_time;
            TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTime == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. A view of any other type fails
            // here with ClassCastException after all children were found.
            return new ActivityAddTtDoorLockIcCardBinding((LinearLayout) rootView, btnNext, containerEffectiveTime,
                    containerExpireTime, containerType, etIcCardName, ivIcCardPermanent, tvDeviceId, tvEffectiveTime,
                    tvExpireTime);
        }
        // Reached only through a break. The numeric id is turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivityAddTtDoorLockIcCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach. The root therefore gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局，可选添加到父容器
     */
    @NonNull
    public static ActivityAddTtDoorLockIcCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params but not attached. It is added only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_tt_door_lock_ic_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
