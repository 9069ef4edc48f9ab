/*
 * Shows the bet race info page inside a list row: it uses its own layout, makes the link text view
 * follow its links, and loads the info URL from application settings into an embedded WebView.
 */
package com.cydedor.ui.acivities.betrace.adapter;

import android.annotation.SuppressLint;
import android.text.method.LinkMovementMethod;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.acivities.marathon.adapter.MarathonScreenViewHolder;
import com.cydedor.ui.acivities.marathon.adapter.MarathonWebViewItem;

public class BetRaceWebViewItem extends MarathonWebViewItem {

    private final ApplicationSettingsFeature settingsFeature;

    public BetRaceWebViewItem(ApplicationSettingsFeature settingsFeature) {
        this.settingsFeature = settingsFeature;
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_bet_race_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void bindView(MarathonScreenViewHolder viewHolder, int position) {
        final WebView webView = viewHolder.itemView.findViewById(R.id.web_view);
        TextView link = viewHolder.itemView.findViewById(R.id.link);
        link.setMovementMethod(LinkMovementMethod.getInstance());
        // File URLs and file access are turned off, while JavaScript, DOM storage, databases,
        // content access, plugins and mixed content in compatibility mode are turned on for the
        // loaded page.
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
        // Default chrome and view clients keep link navigation inside this WebView rather than
        // handing it to a browser; the page is loaded again on every bind.
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(settingsFeature.getSettings().getBetRaceInfoURL());

    }
}
