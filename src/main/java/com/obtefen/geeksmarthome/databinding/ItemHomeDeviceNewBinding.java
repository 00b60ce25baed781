/*
 * Holds direct references to the views of the item_home_device_new layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind, which finds each required child by id and hands them all to the constructor. bind can
 * also be called on its own for a tree that was inflated elsewhere. Every field is final and set
 * once, and getRoot returns the FrameLayout at the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNetworkImageView;
import org.hg.library.view.HGRoundRectBgFrameLayout;
import org.hg.library.view.TextViewWithoutFontPadding;

public final class ItemHomeDeviceNewBinding implements ViewBinding {
    /**
     * bind fills this by casting the view it is given, so that view must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final HGRoundRectBgFrameLayout containerDeviceInfo;

    @NonNull
    public final LinearLayout containerOfOnline;

    @NonNull
    public final HGRoundRectBgFrameLayout dotOnline;

    @NonNull
    public final ImageView ivCheckbox;

    @NonNull
    public final HGNetworkImageView ivIcon;

    @NonNull
    public final ImageView ivNetworkType;

    @NonNull
    public final TextViewWithoutFontPadding tvName;

    @NonNull
    public final TextView tvOnline;

    public ItemHomeDeviceNewBinding(@NonNull FrameLayout root, @NonNull ImageView btnMore,
            @NonNull HGRoundRectBgFrameLayout containerDeviceInfo,
            @NonNull LinearLayout containerOfOnline, @NonNull HGRoundRectBgFrameLayout dotOnline,
            @NonNull ImageView ivCheckbox, @NonNull HGNetworkImageView ivIcon,
            @NonNull ImageView ivNetworkType, @NonNull TextViewWithoutFontPadding tvName,
            @NonNull TextView tvOnline) {
        this.root = root;
        this.btnMore = btnMore;
        this.containerDeviceInfo = containerDeviceInfo;
        this.containerOfOnline = containerOfOnline;
        this.dotOnline = dotOnline;
        this.ivCheckbox = ivCheckbox;
        this.ivIcon = ivIcon;
        this.ivNetworkType = ivNetworkType;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so LayoutInflater has no container to build the root's layout params
     * from, and the view is left detached.
     */
    @NonNull
    public static ItemHomeDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so parent is used only to create fitting layout
        // params. With true, the inflater would return parent instead of the layout's own root.
        View root = inflater.inflate(R.layout.item_home_device_new, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeDeviceNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out past the return to the throw with id still holding the
        // missing view. Labels and variables have separate namespaces, so the String missingId
        // below does not clash with this label.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if btn_more
            // through dot_online are found but iv_checkbox is not, id is R.id.iv_checkbox at the
            // break.
            id = R.id.btn_more;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.container_device_info;
            HGRoundRectBgFrameLayout containerDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (containerDeviceInfo == null) {
                break missingId;
            }

            id = R.id.container_of_online;
            LinearLayout containerOfOnline = ViewBindings.findChildViewById(rootView, id);
            if (containerOfOnline == null) {
                break missingId;
            }

            id = R.id.dot_online;
            HGRoundRectBgFrameLayout dotOnline = ViewBindings.findChildViewById(rootView, id);
            if (dotOnline == null) {
                break missingId;
            }

            id = R.id.iv_checkbox;
            ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            HGNetworkImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_network_type;
            ImageView ivNetworkType = ViewBindings.findChildViewById(rootView, id);
            if (ivNetworkType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextViewWithoutFontPadding tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast throws ClassCastException if
            // rootView is not a FrameLayout.
            return new ItemHomeDeviceNewBinding((FrameLayout) rootView, btnMore, containerDeviceInfo,
                    containerOfOnline, dotOnline, ivCheckbox, ivIcon, ivNetworkType, tvName,
                    tvOnline);
        }
        // Runs only after a break, so id names the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
