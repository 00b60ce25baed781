/*
 * Shows a web page inside a WebView, using the URL passed to newInstance. initData shows a
 * progress dialog, enables DOM storage, JavaScript and wide-viewport layout, and keeps link
 * navigation inside the view. It then loads the URL and closes the dialog when the page reports
 * 100 percent progress.
 */
package com.obtefen.geeksmarthome.fragment;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;

public class WebFragment extends BaseFragment {

    @BindView(R.id.mywebview)
    public WebView web_view;

    /**
     * The URL is stored under "url" in the fragment arguments, which the framework restores when
     * the fragment is re-created.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        showProgressDialog();
        // initData expects the arguments set by newInstance. A WebFragment created any other way
        // has no arguments here.
        String url = getArguments().getString("url");
        web_view.getSettings().setDomStorageEnabled(true);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setUseWideViewPort(true);
        web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        web_view.getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        web_view.loadUrl(url);
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The dialog is dismissed only when progress reaches exactly 100.
                if (newProgress == 100){
                    dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_web;
    }
}
