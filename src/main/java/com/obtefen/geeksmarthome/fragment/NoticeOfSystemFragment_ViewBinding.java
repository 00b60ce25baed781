/*
 * Connects a NoticeOfSystemFragment to its inflated layout. The constructor looks up the recycler
 * view and the delete button by id, stores them in the fragment's fields, and sends delete clicks
 * to the fragment's onClick through a debouncing listener. unbind reverses these steps: it clears
 * the fields and detaches the listener. It can run only once per binding, because it nulls target
 * first and a second call hits the null check.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class NoticeOfSystemFragment_ViewBinding implements Unbinder {
    public NoticeOfSystemFragment target;

    public View deleteView;

    @UiThread
    public NoticeOfSystemFragment_ViewBinding(final NoticeOfSystemFragment target, View source) {
        this.target = target;

        View view;
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
        target.btn_delete = view;
        // The binding keeps its own reference to the button, because unbind clears the fragment's
        // btn_delete before it detaches the listener.
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeOfSystemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycler_view = null;
        target.btn_delete = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
