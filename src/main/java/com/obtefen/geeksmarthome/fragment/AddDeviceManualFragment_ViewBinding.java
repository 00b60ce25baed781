/*
 * Binds AddDeviceManualFragment's recyclerView to the R.id.recycler_view view in the inflated
 * layout, and clears it again in unbind. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public final class AddDeviceManualFragment_ViewBinding implements Unbinder {
    public AddDeviceManualFragment fragment;

    @UiThread
    public AddDeviceManualFragment_ViewBinding(AddDeviceManualFragment fragment, View source) {
        this.fragment = fragment;
        // Throws if the layout has no view with this id or it is not a RecyclerView.
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddDeviceManualFragment fragment = this.fragment;
        // A second unbind finds the field already nulled and throws here.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.recyclerView = null;
    }
}
