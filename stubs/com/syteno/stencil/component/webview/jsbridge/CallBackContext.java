// Stand-in for the vendor helper library's JS bridge callback (not served): hands a bridge action's answer to the page.
package com.syteno.stencil.component.webview.jsbridge;

import com.syteno.stencil.component.webview.webview.TuyaWebView;

public class CallBackContext {
    private final TuyaWebView webView;

    public CallBackContext(TuyaWebView webView) {
        this.webView = webView;
    }

    /** Failure with a result. */
    public void c(Result result) {
        webView.answer("error: " + result);
    }

    /** Failure with a message. */
    public void d(String message) {
        webView.answer("error: " + message);
    }

    /** Success without data. */
    public void m() {
        webView.answer("success");
    }

    /** Success with a result. */
    public void n(Result result) {
        webView.answer("success: " + result);
    }
}
