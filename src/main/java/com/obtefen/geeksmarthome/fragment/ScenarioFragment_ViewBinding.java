/*
 * Connects a ScenarioFragment to its layout. The constructor stores the magic indicator and the
 * view pager in the fragment's fields, and gives the sort-manager and add buttons debouncing
 * listeners. Both listeners call the fragment's onClick. unbind clears the two fields and removes
 * both listeners, and a second call throws.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ScenarioFragment_ViewBinding implements Unbinder {

    public ScenarioFragment target;

    /**
     * The two buttons are held only here, because the fragment has no fields for them. Without
     * these references, unbind could not reach the buttons to detach their listeners.
     */
    public View sortManagerView;
    public View addView;

    @UiThread
    public ScenarioFragment_ViewBinding(final ScenarioFragment target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        View view;

        // Both buttons send their clicks to the same onClick method, so that method must tell them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_sort_manager, "method 'onClick'");
        sortManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        final ScenarioFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any field, so a repeated unbind fails at the null check instead
        // of running the cleanup twice.
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;

        sortManagerView.setOnClickListener(null);
        sortManagerView = null;

        addView.setOnClickListener(null);
        addView = null;
    }
}
