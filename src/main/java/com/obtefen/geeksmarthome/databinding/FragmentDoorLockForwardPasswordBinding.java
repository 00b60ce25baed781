/*
 * Holds the fragment_door_lock_forward_password layout: a LinearLayout root, a send button view, a
 * phone container, email and phone EditTexts and a zone TextView. inflate creates the tree and
 * passes it to bind. bind looks up btn_send, container_phone, et_email, et_phone and tv_zone in
 * that order. It returns a binding only when all five are present; otherwise it throws, naming the
 * first one missing.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class FragmentDoorLockForwardPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HGRoundRectBgTextView btnSend;

    @NonNull
    public final LinearLayout containerPhone;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvZone;

    /**
     * Stores the views as given, without checking them; bind is the path that makes sure each of
     * the five arguments was found in the layout.
     */
    public FragmentDoorLockForwardPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull HGRoundRectBgTextView btnSend, @NonNull LinearLayout containerPhone,
            @NonNull EditText etEmail, @NonNull EditText etPhone, @NonNull TextView tvZone) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.containerPhone = containerPhone;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.tvZone = tvZone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoorLockForwardPasswordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere; the caller must add it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoorLockForwardPasswordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false here so that the inflater returns the layout root and not the
        // parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_door_lock_forward_password, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoorLockForwardPasswordBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of the block to the throw below, skipping the constructor,
        // with id holding the id that was not found.
        missingId: {
            id = R.id.btn_send;
            HGRoundRectBgTextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.container_phone;
            LinearLayout containerPhone = ViewBindings.findChildViewById(rootView, id);
            if (containerPhone == null) {
                break missingId;
            }

            // The et_email id is also used in the camera-user layout; the search is limited to
            // this rootView, so only this layout's field is found.
            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tv_zone;
            TextView tvZone = ViewBindings.findChildViewById(rootView, id);
            if (tvZone == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; another root type throws
            // ClassCastException.
            return new FragmentDoorLockForwardPasswordBinding((LinearLayout) rootView, btnSend,
                    containerPhone, etEmail, etPhone, tvZone);
        }
        // getResourceName returns package:type/entry. For example, if both et_phone and tv_zone
        // were absent, the message would name only com.obtefen.geeksmarthome:id/et_phone, since it
        // is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
