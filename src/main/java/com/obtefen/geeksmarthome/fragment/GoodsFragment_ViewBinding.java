/*
 * Binds GoodsFragment's category and product RecyclerViews to their layout ids and clears both in
 * unbind. Construction has to happen before unbind, and unbind may be called only once.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class GoodsFragment_ViewBinding implements Unbinder {
    public GoodsFragment fragment;

    @UiThread
    public GoodsFragment_ViewBinding(GoodsFragment fragment, View source) {
        this.fragment = fragment;
        // Throws if either id is absent from the layout or is not a RecyclerView.
        fragment.recycler_view_type = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recycler_view_type'", RecyclerView.class);
        fragment.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsFragment fragment = this.fragment;
        // Guards against a second unbind, which would find the fragment field already null.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.recycler_view_type = null;
        fragment.recycler_view = null;
    }
}
