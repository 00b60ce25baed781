/*
 * A WebViewClient with default behavior that keeps a public reference to its Activity.
 */
package com.obtefen.geeksmarthome.utils;

import android.app.Activity;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
	public Activity activity = null;

	public MyWebViewClient(Activity activity) {
		this.activity = activity;
	}
}
