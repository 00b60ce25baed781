/*
 * Binds the door lock user settings layout, whose binding holds only its root LinearLayout and no
 * child references.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtefen.geeksmarthome.R;

import java.util.Objects;

public final class ActivityDoorLockUserSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public ActivityDoorLockUserSettingsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityDoorLockUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoorLockUserSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here and done by hand below so the returned view is the
        // inflated root, not the parent; a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_door_lock_user_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoorLockUserSettingsBinding bind(@NonNull View rootView) {
        // With no child views to look up, the only check is that rootView is non-null, which fails
        // with a NullPointerException whose message is "rootView"; the cast below then throws
        // ClassCastException if the root is not a LinearLayout.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityDoorLockUserSettingsBinding((LinearLayout) rootView);
    }
}
