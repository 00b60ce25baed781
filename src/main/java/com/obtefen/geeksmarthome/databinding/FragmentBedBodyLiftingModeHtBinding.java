/*
 * Holds the fragment_bed_body_lifting_mode_ht layout. Its binding exposes only the LinearLayout
 * root and no child views. inflate creates the tree and passes it to bind, which does no id
 * lookups.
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

public final class FragmentBedBodyLiftingModeHtBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentBedBodyLiftingModeHtBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBedBodyLiftingModeHtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBedBodyLiftingModeHtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false here so that the inflater returns the layout root and not the
        // parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_bed_body_lifting_mode_ht, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBedBodyLiftingModeHtBinding bind(@NonNull View rootView) {
        // Casting null to LinearLayout would succeed and give a binding whose root is null, so
        // null is rejected here instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast assumes the layout root is a LinearLayout; another root type throws
        // ClassCastException.
        return new FragmentBedBodyLiftingModeHtBinding((LinearLayout) rootView);
    }
}
