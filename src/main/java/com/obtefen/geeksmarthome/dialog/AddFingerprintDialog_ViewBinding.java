/*
 * Binds the three view fields of AddFingerprintDialog by id and clears them again on unbind. The
 * one-argument constructor roots the search at the dialog's window decor view; the two-argument
 * form takes any root. unbind may run only once per instance.
 */
package com.obtefen.geeksmarthome.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class AddFingerprintDialog_ViewBinding implements Unbinder {
    public AddFingerprintDialog target;

    @UiThread
    public AddFingerprintDialog_ViewBinding(AddFingerprintDialog target) {
        // The decor view is the top of the dialog window, so the content views must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFingerprintDialog_ViewBinding(AddFingerprintDialog target, View source) {
        this.target = target;

        // findRequiredView fails if the id is absent; the description string names the field in
        // that failure message.
        target.container_hand = Utils.findRequiredView(source, R.id.container_hand, "field 'container_hand'");
        // The AsType variant also checks that the found view is a TextView.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFingerprintDialog target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's references to the views.
        target.container_hand = null;
        target.tv_title = null;
        target.tv_desc = null;
    }
}
