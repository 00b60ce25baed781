/*
 * Stores the fragment's WebView from the layout, and unbind clears it, throwing if the binding was
 * already cleared.
 */
package com.obtefen.geeksmarthome.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

public class WebFragment_ViewBinding implements Unbinder {
    public WebFragment target;

    @UiThread
    public WebFragment_ViewBinding(WebFragment target, View source) {
        this.target = target;

        target.web_view = Utils.findRequiredViewAsType(source, R.id.mywebview, "field 'web_view'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind call reaches the IllegalStateException.
        this.target = null;

        target.web_view = null;
    }
}
