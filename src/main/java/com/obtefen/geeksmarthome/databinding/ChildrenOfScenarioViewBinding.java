/*
 * Binds the views of the children_of_scenario_view layout, which are inflated straight into a
 * caller-supplied parent. inflate requires that parent, adds the layout's views into it, and then
 * calls bind with the parent itself. bind looks up each required child by ID, and the parent
 * becomes this binding's root. A missing view stops binding with an exception naming its resource.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGRoundRectBgTextView;

public final class ChildrenOfScenarioViewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container was passed in, not a view created
     * from this layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final HGRoundRectBgTextView btnAddScenario;

    @NonNull
    public final LinearLayout emptyDataView;

    @NonNull
    public final ImageView ivEmptyImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmptyText;

    public ChildrenOfScenarioViewBinding(@NonNull View rootView,
        @NonNull HGRoundRectBgTextView btnAddScenario, @NonNull LinearLayout emptyDataView,
        @NonNull ImageView ivEmptyImage, @NonNull RecyclerView recyclerView,
        @NonNull TextView tvEmptyText) {
        this.rootView = rootView;
        this.btnAddScenario = btnAddScenario;
        this.emptyDataView = emptyDataView;
        this.ivEmptyImage = ivEmptyImage;
        this.recyclerView = recyclerView;
        this.tvEmptyText = tvEmptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no variant without a parent and no attach flag, because this layout's views are
     * always added into parent.
     */
    @NonNull
    public static ChildrenOfScenarioViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attachToRoot argument, LayoutInflater attaches the inflated
        // views to parent.
        inflater.inflate(R.layout.children_of_scenario_view, parent);
        // Binding against parent means the lookups search everything parent contains, including
        // the views just inflated. A parent already holding views with these IDs can yield those
        // instead.
        return bind(parent);
    }

    @NonNull
    public static ChildrenOfScenarioViewBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID of the lookup in progress, so a break leaves it naming the missing view
        // for the message after the block.
        missingId: {
            id = R.id.btn_add_scenario;
            HGRoundRectBgTextView btnAddScenario = ViewBindings.findChildViewById(rootView, id);
            if (btnAddScenario == null) {
                break missingId;
            }

            id = R.id.empty_data_view;
            LinearLayout emptyDataView = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataView == null) {
                break missingId;
            }

            id = R.id.iv_empty_image;
            ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyImage == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_empty_text;
            TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyText == null) {
                break missingId;
            }

            // rootView is passed on without a cast, so any View that contains every required child
            // can be bound here.
            return new ChildrenOfScenarioViewBinding(rootView, btnAddScenario, emptyDataView,
                    ivEmptyImage, recyclerView, tvEmptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
