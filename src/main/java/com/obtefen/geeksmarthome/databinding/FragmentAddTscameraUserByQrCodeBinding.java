/*
 * Holds the fragment_add_tscamera_user_by_qr_code layout: a FrameLayout root holding one
 * HGSquaredImageView found by the iv_qr_code id. inflate creates the tree and passes it to bind.
 * bind returns the binding or throws, naming the id it could not find.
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

import org.hg.library.view.HGSquaredImageView;

public final class FragmentAddTscameraUserByQrCodeBinding implements ViewBinding {
    /**
     * The root is a FrameLayout here, so getRoot returns that type rather than a LinearLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final HGSquaredImageView ivQrCode;

    public FragmentAddTscameraUserByQrCodeBinding(@NonNull FrameLayout rootView,
            @NonNull HGSquaredImageView ivQrCode) {
        this.rootView = rootView;
        this.ivQrCode = ivQrCode;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddTscameraUserByQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddTscameraUserByQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false here so that the inflater returns the layout root and not the
        // parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_add_tscamera_user_by_qr_code, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddTscameraUserByQrCodeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of the block to the throw below, skipping the constructor.
        missingId: {
            id = R.id.iv_qr_code;
            HGSquaredImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentAddTscameraUserByQrCodeBinding((FrameLayout) rootView, ivQrCode);
        }
        // The name has the form package:type/entry, for example
        // com.obtefen.geeksmarthome:id/iv_qr_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
