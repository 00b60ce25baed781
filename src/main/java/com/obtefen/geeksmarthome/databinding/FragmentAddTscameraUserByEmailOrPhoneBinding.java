/*
 * Holds the fragment_add_tscamera_user_by_email_or_phone layout: a LinearLayout root with a share
 * button view and an email EditText. inflate creates the tree and passes it to bind. bind looks up
 * btn_share first and then et_email, and throws naming the first one missing, so a layout lacking
 * both reports only btn_share.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class FragmentAddTscameraUserByEmailOrPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HGRoundRectBgTextView btnShare;

    @NonNull
    public final EditText etEmail;

    /**
     * Stores the views as given, without checking them; bind is the path that makes sure both were
     * found in the layout.
     */
    public FragmentAddTscameraUserByEmailOrPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull HGRoundRectBgTextView btnShare, @NonNull EditText etEmail) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.etEmail = etEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddTscameraUserByEmailOrPhoneBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddTscameraUserByEmailOrPhoneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false here so that the inflater returns the layout root and not the
        // parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_add_tscamera_user_by_email_or_phone, parent,
                false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddTscameraUserByEmailOrPhoneBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of the block to the throw below, skipping the constructor,
        // with id holding the id that was not found.
        missingId: {
            id = R.id.btn_share;
            HGRoundRectBgTextView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; another root type throws
            // ClassCastException.
            return new FragmentAddTscameraUserByEmailOrPhoneBinding((LinearLayout) rootView,
                    btnShare, etEmail);
        }
        // getResourceName returns package:type/entry, for example
        // com.obtefen.geeksmarthome:id/et_email when only the email field is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
