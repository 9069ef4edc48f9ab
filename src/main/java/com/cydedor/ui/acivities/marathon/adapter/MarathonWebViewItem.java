/*
 * Shows a fixed remote info page inside the marathon list, using a row whose root view must be the
 * WebView itself because bindView casts itemView to it.
 */
package com.cydedor.ui.acivities.marathon.adapter;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydedor.R;

public class MarathonWebViewItem extends MarathonScreenItem {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void bindView(MarathonScreenViewHolder holder, int position) {
        WebView webView = (WebView) holder.itemView;
        // All settings are reapplied on every bind before loading, so a recycled WebView ends up
        // with the same configuration; file access is switched off while JavaScript, DOM storage
        // and databases are on.
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this view rather than handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Called on every bind, so each rebind reloads the page.
        webView.loadUrl("https://marathon-info.example/betrace_copetition_info.html");
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_marathon_web_view;
    }
}
