/*
 * Holds the fragment_device_category layout: a FrameLayout root with a Loading view, an
 * InnerScrollRecyclerView and a section title TextView. inflate creates the tree and passes it to
 * bind. bind looks up loading, recycler_view and section_title in that order, and throws naming
 * the first id that is absent.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.InnerScrollRecyclerView;
import com.obtefen.geeksmarthome.view.Loading;

public final class FragmentDeviceCategoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Loading loading;

    /**
     * The field is typed as InnerScrollRecyclerView, so the view with id recycler_view in this
     * layout must be that class for the lookup's result to fit.
     */
    @NonNull
    public final InnerScrollRecyclerView recyclerView;

    @NonNull
    public final TextView sectionTitle;

    public FragmentDeviceCategoryBinding(@NonNull FrameLayout rootView,
            @NonNull Loading loading, @NonNull InnerScrollRecyclerView recyclerView,
            @NonNull TextView sectionTitle) {
        this.rootView = rootView;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false here so that the inflater returns the layout root and not the
        // parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_device_category, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceCategoryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of the block to the throw below, skipping the constructor,
        // with id holding the id that was not found.
        missingId: {
            id = R.id.loading;
            Loading loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The same recycler_view id is looked up in other layouts too; each search is limited
            // to this rootView, so those layouts do not affect what is found here.
            id = R.id.recycler_view;
            InnerScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.section_title;
            TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentDeviceCategoryBinding((FrameLayout) rootView, loading, recyclerView,
                    sectionTitle);
        }
        // getResourceName returns package:type/entry, so a missing section title would be reported
        // as com.obtefen.geeksmarthome:id/section_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
