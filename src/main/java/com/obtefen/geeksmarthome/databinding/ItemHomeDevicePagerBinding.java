/*
 * Keeps typed references to the root and four children of the item_home_device_pager layout. Both
 * inflate overloads create the tree and then call bind, which looks up each child by id in a fixed
 * order. bind either builds the holder or throws on the first view it cannot find. The instance
 * only stores what bind found, and getRoot exposes the FrameLayout at the top.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ItemHomeDevicePagerBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, which is cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout btnAddDeviceLarger;

    @NonNull
    public final FrameLayout containerAddDevice;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Assigns the four children and the root without validation; bind is what ensures they exist.
     */
    public ItemHomeDevicePagerBinding(@NonNull FrameLayout root,
            @NonNull LinearLayout btnAddDeviceLarger, @NonNull FrameLayout containerAddDevice,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout) {
        this.root = root;
        this.btnAddDeviceLarger = btnAddDeviceLarger;
        this.containerAddDevice = containerAddDevice;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHomeDevicePagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeDevicePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so this call returns the layout's root rather than
        // parent. parent still lends its layout params.
        View root = inflater.inflate(R.layout.item_home_device_pager, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeDevicePagerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Leaving this block by break skips the return, so the code after it runs only when a
        // child is missing.
        missingId: {
            // Order matters for the error. If btn_add_device_larger and container_add_device
            // resolve but recycler_view does not, id stays R.id.recycler_view and that name goes
            // into the message.
            id = R.id.btn_add_device_larger;
            LinearLayout btnAddDeviceLarger = ViewBindings.findChildViewById(rootView, id);
            if (btnAddDeviceLarger == null) {
                break missingId;
            }

            id = R.id.container_add_device;
            FrameLayout containerAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (containerAddDevice == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            // All four children were found by this point. The cast fails with ClassCastException
            // if rootView is not a FrameLayout.
            return new ItemHomeDevicePagerBinding((FrameLayout) rootView, btnAddDeviceLarger,
                    containerAddDevice, recyclerView, swipeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
