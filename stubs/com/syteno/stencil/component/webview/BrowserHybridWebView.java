// Stand-in for the vendor helper library's hybrid web view (not served): a TuyaWebView.
package com.syteno.stencil.component.webview;

import android.content.Context;

import com.syteno.stencil.component.webview.webview.TuyaWebView;

public class BrowserHybridWebView extends TuyaWebView {
    public BrowserHybridWebView(Context context) {
        super(context);
    }
}
