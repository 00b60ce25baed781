/*
 * Connects the Next button of AddACPanelActivity1 to its onClick through a debouncing ButterKnife
 * listener, and removes that listener again in unbind.
 */
package com.obtefen.geeksmarthome.activity.acpanel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddACPanelActivity1_ViewBinding implements Unbinder {
    public AddACPanelActivity1 target;

    public View nextButton;

    @UiThread
    public AddACPanelActivity1_ViewBinding(AddACPanelActivity1 target) {
        // Searches the whole window, so the content layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddACPanelActivity1_ViewBinding(final AddACPanelActivity1 target, View source) {
        this.target = target;

        View view;
        // Throws if btn_next is not in source, so the layout must contain that id.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        nextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddACPanelActivity1 target = this.target;
        // unbind may run once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
