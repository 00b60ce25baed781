/*
 * Wires AddIRRemoteControllerActivity1's help and next buttons to its single onClick, which tells
 * them apart by view id, and keeps each view so unbind can detach it. Both listeners are
 * DebouncingOnClickListener instances from ButterKnife.
 */
package com.obtefen.geeksmarthome.activity.ir;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddIRRemoteControllerActivity1_ViewBinding implements Unbinder {
    public AddIRRemoteControllerActivity1 target;

    public View helpButton;

    public View nextButton;

    @UiThread
    public AddIRRemoteControllerActivity1_ViewBinding(AddIRRemoteControllerActivity1 target) {
        // Uses the window's decor view as the root, so the activity's layout must already be
        // inflated when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddIRRemoteControllerActivity1_ViewBinding(final AddIRRemoteControllerActivity1 target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no btn_help; the quoted text names this binding in that error
        // message.
        view = Utils.findRequiredView(source, R.id.btn_help, "method 'onClick'");
        helpButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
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
        // A second unbind fails fast instead of doing nothing, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners drops the anonymous classes' hold on the activity through target.
        helpButton.setOnClickListener(null);
        helpButton = null;

        nextButton.setOnClickListener(null);
        nextButton = null;

    }
}
