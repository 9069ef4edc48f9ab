/*
 * WebView that shows a match's play-by-play widget from an HTML page in the app's assets. The
 * constructor stores a default widget configuration and sets up scripting, storage, and a height
 * tied to the screen width. loadMatch then builds the asset URL with the match id, the language
 * and the URL-encoded configuration. The settings and locale fields are optional: when they are
 * null, loadMatch falls back to the built-in configuration and to the system locale.
 */
package com.cydedor.livebet.views;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.commonui.Color2;
import com.cydedor.livebet.LiveBetIds;
import com.cydedor.livebet.utils.ScreenUtils;

public class PlayByPlayWebView extends WebView {

    /**
     * JSON widget configuration holding the placeholder LIVEBETMATCHID, which loadMatch replaces
     * with the match id.
     */
    private final String configJson;

    /**
     * Not assigned in this class; when it is null, loadMatch uses configJson.
     */
    ApplicationSettingsFeature settingsFeature;
    /**
     * Not assigned in this class; when it is null, the language comes from the resources'
     * configuration locale.
     */
    LocaleSettings localeSettings;

    public PlayByPlayWebView(Context context) {
        this(context, null);
    }

    public PlayByPlayWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayByPlayWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

       configJson = "{\"layout\":\"single\",\"customBrandColor\":\"#0E1C42\",\"pitchLogo\":\"https://cdn.brand.example/public/img2020/logo/white320x48.png\",\"goalBannerImage\":\"https://cdn.brand.example/public/img2020/logo/darkYellow320x48.png\",\"goalBannerCustomBgColor\":\"#0E1C42\",\"logo\":[\"https://cdn.brand.example/public/img2020/logo/darkYellow320x48.png\"],\"detailedScoreboard\":\"disable\",\"matchId\":\"LIVEBETMATCHID\"}";
       initWebView(context);
    }

    private void initWebView(Context context) {

        setId(LiveBetIds.pbp_view);
        getSettings().setAllowFileAccess(true);
        // Script, DOM storage and database storage are on for the asset page, while pages loaded
        // from file URLs get no access to other files or origins.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowContentAccess(true);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setDatabaseEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setMediaPlaybackRequiresUserGesture(true);
        setScrollbarFadingEnabled(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);

        setBackgroundColor(ContextCompat.getColor(context, Color2.web_match_details_section_header_background));

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setLayoutParams(layoutParams);
        // The height is 78% of the screen width: a 1080 px wide screen gives (int) 842.4 = 842 px.
        getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(context) * (0.78));

        // Copying the params into AppBarLayout params with ENTER_ALWAYS lets the view scroll away
        // inside an app bar and reappear as soon as the content scrolls back.
        AppBarLayout.LayoutParams flp = new AppBarLayout.LayoutParams(getLayoutParams());
        flp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        setLayoutParams(flp);
    }

    /**
     * Loads the play-by-play widget page for the match: the widget configuration (the settings'
     * one when they give it, else the built-in one) with the match id filled in, and the widget
     * language ("srl" for Serbian, English for the "ng" and "gh" markets, else the app language).
     */
    public void loadMatch(long matchId) {
        String config = settingsFeature != null && !TextUtils.isEmpty(settingsFeature.getSettings().getPbpSettingsJson())
                ? settingsFeature.getSettings().getPbpSettingsJson() : configJson;
        String language = localeSettings != null ? localeSettings.getSettingsLocale().getLanguage() : getResources().getConfiguration().locale.getLanguage();
        if ("sr".equals(language)) {
            language = "srl";
        } else if ("ng".equals(language) || "gh".equals(language)) {
            language = "en";
        }
        // The placeholder is replaced before encoding. For match 123 the config carries
        // "matchId":"123" and is then percent-encoded, so it stays a single query value.
        loadUrl("file:///android_asset/pbp.html?matchId=" + matchId + "&language=" + language
                + "&config=" + Uri.encode(config.replace("LIVEBETMATCHID", String.valueOf(matchId))));
    }
}
