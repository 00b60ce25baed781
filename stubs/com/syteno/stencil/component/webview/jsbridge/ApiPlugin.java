// Stand-in for the vendor helper library's JS bridge plugin (not served): a set of actions a web page calls by name.
package com.syteno.stencil.component.webview.jsbridge;

import android.content.Context;

import com.syteno.stencil.component.webview.webview.TuyaWebView;

public abstract class ApiPlugin {
    protected Context mContext;

    public void initialize(Context context, TuyaWebView webView, Object[] args) {
        mContext = context;
    }

    /** Runs the page's action with its JSON params; false for an action this plugin does not have. */
    public abstract boolean execute(String action, String params, CallBackContext callbackContext);

    public void onDestroy() {
    }
}
