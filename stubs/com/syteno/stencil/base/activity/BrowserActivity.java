// Stand-in for the vendor helper library's browser screen (not served): a WebView that loads the "Uri" extra.
package com.syteno.stencil.base.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class BrowserActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String uri = getIntent().getStringExtra("Uri");
        if (uri != null) {
            webView.loadUrl(uri);
        }
    }
}
