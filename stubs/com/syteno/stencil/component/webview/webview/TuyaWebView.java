// Stand-in for the vendor helper library's web view (not served): the web panel's page is not in the project, so it shows what the bridge hands the page.
package com.syteno.stencil.component.webview.webview;

import android.content.Context;
import android.widget.TextView;

public class TuyaWebView extends TextView {
    public TuyaWebView(Context context) {
        super(context);
    }

    /** Shows one answer of the bridge to the page, below the earlier ones. */
    public void answer(String text) {
        append(length() == 0 ? text : "\n" + text);
    }
}
