/*
 * Holds typed references to the root LinearLayout of R.layout.activity_add_tt_door_lock_gateway_3
 * and five of its children: the next button, two image views and the Wi-Fi name and password
 * fields. Either inflate overload builds the view tree and hands it to bind, which looks up each
 * child by id and builds the binding only when all five are found. bind can also be called
 * directly on a tree that is already inflated. The fields are final and set once in the
 * constructor, so they stay tied to the tree they were found in.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

/**
 * 门锁添加网关页面布局
 * 用于输入WiFi名称和密码
 */
public final class ActivityAddTtDoorLockGateway3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HGRoundRectBgTextView btnNext;

    @NonNull
    public final ImageView btnSwitchWifi;

    @NonNull
    public final EditText etWifiPassword;

    @NonNull
    public final EditText etWifiSsid;

    @NonNull
    public final ImageView ivShowPassword;

    public ActivityAddTtDoorLockGateway3Binding(
            @NonNull LinearLayout rootView,
            @NonNull HGRoundRectBgTextView btnNext,
            @NonNull ImageView btnSwitchWifi,
            @NonNull EditText etWifiPassword,
            @NonNull EditText etWifiSsid,
            @NonNull ImageView ivShowPassword) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSwitchWifi = btnSwitchWifi;
        this.etWifiPassword = etWifiPassword;
        this.etWifiSsid = etWifiSsid;
        this.ivShowPassword = ivShowPassword;
    }

    /**
     * Returns the same LinearLayout that bind received as rootView, after bind cast it.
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
    public static ActivityAddTtDoorLockGateway3Binding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup. When a lookup returns null, the break
        // leaves the block with id still naming that view. The return inside the block is reached
        // only when all five lookups succeeded.
        missingId: {
            id = R.id.btn_next;
            HGRoundRectBgTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_switch_wifi;
            ImageView btnSwitchWifi = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchWifi == null) {
                break missingId;
            }

            id = R.id.et_wifi_password;
            EditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
            if (etWifiPassword == null) {
                break missingId;
            }

            id = R.id.et_wifi_ssid;
            EditText etWifiSsid = ViewBindings.findChildViewById(rootView, id);
            if (etWifiSsid == null) {
                break missingId;
            }

            id = R.id.iv_show_password;
            ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivShowPassword == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout. A root of any other
            // type fails here with ClassCastException, even though every child was found.
            return new ActivityAddTtDoorLockGateway3Binding((LinearLayout) rootView, btnNext, btnSwitchWifi,
                    etWifiPassword, etWifiSsid, ivShowPassword);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so the message says which view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivityAddTtDoorLockGateway3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局，可选添加到父容器
     */
    @NonNull
    public static ActivityAddTtDoorLockGateway3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the inflater build layout params for the root
        // from the parent without adding it yet. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_add_tt_door_lock_gateway_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
