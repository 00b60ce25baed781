/*
 * Connects AddTuyaSwitchActivity to its views. It finds iv_wifi_indicator and btn_next under a
 * root view, assigns the indicator to the activity's field and forwards debounced button clicks to
 * onClick. Both lookups throw if the id is absent from the layout.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddTuyaSwitchActivity_ViewBinding implements Unbinder {
    public AddTuyaSwitchActivity target;

    public View btnNextView;

    @UiThread
    public AddTuyaSwitchActivity_ViewBinding(AddTuyaSwitchActivity target) {
        // Uses the window's decor view as root, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTuyaSwitchActivity_ViewBinding(final AddTuyaSwitchActivity target, View source) {
        this.target = target;

        View view;
        target.iv_wifi_indicator = Utils.findRequiredView(source, R.id.iv_wifi_indicator, "field 'iv_wifi_indicator'");
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddTuyaSwitchActivity target = this.target;
        // Clearing target before releasing the views makes any repeat call throw, rather than
        // detaching listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_wifi_indicator = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
