/*
 * Wraps the children_of_my_snack_bar layout, whose root view is itself the only bound view. Both
 * inflate methods build the tree and hand its root to bind. bind does no ID lookup: it casts the
 * root to TextView and stores that one object as both rootView and messageText.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtefen.geeksmarthome.R;

public final class ChildrenOfMySnackBarBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView messageText;

    public ChildrenOfMySnackBarBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildrenOfMySnackBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildrenOfMySnackBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.children_of_my_snack_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildrenOfMySnackBarBinding bind(@NonNull View rootView) {
        // This explicit check makes a null root fail with the message "rootView" instead of
        // failing at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is used directly as messageText, so a root that is not a TextView throws
        // ClassCastException here, and both fields refer to the same object.
        TextView messageText = (TextView) rootView;

        return new ChildrenOfMySnackBarBinding((TextView) rootView, messageText);
    }
}
