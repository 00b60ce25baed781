/*
 * Holds the views of the appbar layout, whose root is a LinearLayout. The two-argument inflate
 * creates the tree detached, adds it to the parent only when asked, and passes the root to bind.
 * bind resolves each child ID in a fixed order and throws on the first one that is absent, so no
 * binding exists with missing views.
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

public final class AppbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout bar;

    @NonNull
    public final ImageView left;

    @NonNull
    public final ImageView right;

    @NonNull
    public final FrameLayout statusBarSpacer;

    @NonNull
    public final TextView title;

    public AppbarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bar,
        @NonNull ImageView left, @NonNull ImageView right, @NonNull FrameLayout statusBarSpacer,
        @NonNull TextView title) {
        this.rootView = rootView;
        this.bar = bar;
        this.left = left;
        this.right = right;
        this.statusBarSpacer = statusBarSpacer;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling inflate with attachToParent true requires a non-null parent, because addView is
     * invoked on it directly.
     */
    @NonNull
    public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the appbar's own root, so bind receives that root
        // rather than the parent.
        View root = inflater.inflate(R.layout.appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppbarBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID currently being searched for, so a break leaves it naming the
        // absent view for the error message below.
        missingId: {
            id = R.id.bar;
            FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.right;
            ImageView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            // The resource ID status_bar_spacer becomes the field statusBarSpacer, so search the
            // layout for the underscored form.
            id = R.id.status_bar_spacer;
            FrameLayout statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpacer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; the LinearLayout cast fails with
            // ClassCastException if the root has another type.
            return new AppbarBinding((LinearLayout) rootView, bar, left, right, statusBarSpacer,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
