/*
 * Binds the nickname editing layout to typed references for its clear image, save button and text
 * field. Either inflate overload inflates the layout and passes the root to bind. Bind finds the
 * three children in order and, if any is absent, throws and names the first missing id. The save
 * button's field uses HGRoundRectBgTextView from org.hg.library, so the layout must declare that
 * view type for the cast to succeed.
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

public final class ActivityEditNicknameBinding implements ViewBinding {
    @NonNull
    public final ImageView btnClear;
    @NonNull
    public final HGRoundRectBgTextView btnSave;
    @NonNull
    public final EditText etNickname;
    @NonNull
    public final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Takes the references as given; only bind checks that they are non-null.
     */
    public ActivityEditNicknameBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear, @NonNull HGRoundRectBgTextView btnSave, @NonNull EditText etNickname) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnSave = btnSave;
        this.etNickname = etNickname;
    }

    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false and done by hand below so the inflated root is returned;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
        // id is set before each lookup so it names the view whose check failed. For example, with
        // et_nickname missing, the first two lookups pass and the message below reports
        // et_nickname's resource name.
        int id = R.id.btn_clear;
        ImageView btnClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnClear != null) {
            id = R.id.btn_save;
            HGRoundRectBgTextView btnSave = (HGRoundRectBgTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSave != null) {
                id = R.id.et_nickname;
                EditText etNickname = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (etNickname != null) {
                    // The cast to LinearLayout requires the layout's top-level view to be one, or
                    // it throws ClassCastException.
                    return new ActivityEditNicknameBinding((LinearLayout) rootView, btnClear, btnSave, etNickname);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
