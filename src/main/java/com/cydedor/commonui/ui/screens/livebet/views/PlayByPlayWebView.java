/*
 * Shows match widgets and live streams in a WebView by filling HTML templates from the app's
 * assets with per-match values. The constructors chain into init, which configures the WebView and
 * sizes it against the screen width. loadMatch and getMatchHtmlData read the two injected fields,
 * so those fields must be set before either is called. Each loader reads an asset through
 * convertToString and then swaps placeholder tokens in a fixed order. It either loads the result
 * directly or returns it as a string for the caller to display.
 */
package com.cydedor.commonui.ui.screens.livebet.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.material.appbar.AppBarLayout;
import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.common_data.settings.LocaleSettings;
import com.cydedor.commonui.ui.screens.livebet.views.utils.ScreenUtils;
import com.cydedor.dto.PerformStreamTokenResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

public class PlayByPlayWebView extends WebView {

    /**
     * Tokens are passed to replaceAll as regular expressions; they hold only letters and
     * underscores, so they match literally.
     */
    private static final String MATCH_ID_PLACEHOLDER = "LIVEBETMATCHID";
    private static final String LANGUAGE_PLACEHOLDER = "LANGUAGE_PLACEHOLDER";
    public static final String LANGUAGE_CODE = "LANGUAGE_CODE";
    public static final String OUTLET_AUTH_KEY = "OUTLET_AUTH_KEY";
    public static final String LIVESTREAM_UUID = "LIVESTREAM_UUID";
    public static final String SCREEN_WIDTH_PX = "SCREEN_WIDTH_PX";
    public static final String  FIXTURE_UUID = "FIXTURE_UUID";
    public static final String  USER_ID = "USER_ID";
    public static final String  ACCESS_TOKEN = "ACCESS_TOKEN";

    /**
     * Default widget settings, used when no play-by-play settings JSON is configured. The JSON
     * embeds MATCH_ID_PLACEHOLDER, so the match id is filled in after the JSON has been inserted.
     */
    private final String JSON_PLACEHOLDER = "{\"layout\":\"single\",\"customBrandColor\":\"#0E1C42\",\"pitchLogo\":\"https://cdn.sportsbook.example/public/img2020/logo/white320x48.png\",\"goalBannerImage\":\"https://cdn.sportsbook.example/public/img2020/logo/darkYellow320x48.png\",\"goalBannerCustomBgColor\":\"#0E1C42\",\"logo\":[\"https://cdn.sportsbook.example/public/img2020/logo/darkYellow320x48.png\"],\"detailedScoreboard\":\"disable\",\"matchId\":\"" + MATCH_ID_PLACEHOLDER + "\"}";
    private final String JSON_PLACEHOLDER_GERMANIA = "{\"layout\":\"single\",\"customBrandColor\":\"#0E1C42\",\"pitchLogo\":\"https://cdn.partner-brand.example/public/img2020/logo/white_alt320x48.png\",\"goalBannerImage\":\"https://cdn.partner-brand.example/public/img2020/logo/white_alt320x48.png\",\"goalBannerCustomBgColor\":\"#0E1C42\",\"logo\":[\"https://cdn.partner-brand.example/public/img2020/logo/yellow_alt320x48.png\"],\"detailedScoreboard\":\"disable\",\"matchId\":\"" + MATCH_ID_PLACEHOLDER + "\"}";


    /**
     * Both injected fields stay null until PlayByPlayWebView_MembersInjector fills them. loadMatch
     * and getMatchHtmlData dereference settingsFeature, so calling them earlier throws
     * NullPointerException.
     */
    @Inject
    ApplicationSettingsLoader settingsFeature;

    @Inject
    LocaleSettings localeSettings;

    public PlayByPlayWebView(Context context) {
        this(context, null);
    }

    public PlayByPlayWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayByPlayWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context ctx) {

        getSettings().setAllowFileAccess(true);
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
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height is 78% of the screen width, truncated to an int; a screen 1080 px wide gives
        // (int) 842.4 = 842 px. The height is set before the params are copied, so the
        // AppBarLayout params keep it.
        getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(ctx) * 0.78);
        AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(getLayoutParams());
        // Inside an AppBarLayout, ENTER_ALWAYS brings the view back into sight on any downward
        // scroll.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        this.setLayoutParams(params);
    }

    public void loadMatch(long matchId) {
        try {
            String html = convertToString(getContext().getAssets().open("preview.html"));
            String jsonString;

            // An empty or null settings string falls back to the built-in default JSON.
            String pbpSettings = settingsFeature.getSettings().getPbpSettingsJson();
            jsonString = (TextUtils.isEmpty(pbpSettings)) ? JSON_PLACEHOLDER : pbpSettings;
            // The JSON is inserted literally; replaceAll treats its first argument as a regex and its
            // second as a replacement pattern, so a '$' or '\' in the language code changes the
            // result. JSON goes in first so the match id placeholder it holds is replaced in the last step.
            html = html.replace("JSON_PLACEHOLDER", jsonString)
                    .replaceAll(LANGUAGE_PLACEHOLDER, getLanguageCode(localeSettings))
                    .replaceAll(MATCH_ID_PLACEHOLDER, String.valueOf(matchId));

            // The fixed base URL gives the inline HTML that origin for relative links and scripts.
            // A null MIME type, encoding and history URL leave those to WebView defaults.
            loadDataWithBaseURL("https://sportsbook.example", html, null, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same page as loadMatch but returns it instead of loading it. Here the JSON goes
     * through replaceAll, so a '$' or '\' in it is read as a group reference or escape. Returns an
     * empty string when the asset cannot be read.
     */
    public String getMatchHtmlData(long matchId) {
        String data = "";
        try {
            String html = convertToString(getContext().getAssets().open("preview.html"));
            String jsonString;

            String pbpSettings = settingsFeature.getSettings().getPbpSettingsJson();
            jsonString = (TextUtils.isEmpty(pbpSettings)) ? JSON_PLACEHOLDER : pbpSettings;

            data = html.replaceAll("JSON_PLACEHOLDER", jsonString)
                    .replaceAll(LANGUAGE_PLACEHOLDER, getLanguageCode(localeSettings))
                    .replaceAll(MATCH_ID_PLACEHOLDER, String.valueOf(matchId));

        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Fills the asset named by element with the default JSON and the caller's language code,
     * ignoring the injected settings. Returns an empty string on a read failure.
     */
    public String getSRHtmlData(long matchId, String element, String languageCode) {
        String data = "";
        try {
            String html = convertToString(getContext().getAssets().open(element));
            String jsonString = JSON_PLACEHOLDER;

            data = html.replaceAll("JSON_PLACEHOLDER", jsonString)
                    .replaceAll(LANGUAGE_PLACEHOLDER, languageCode)
                    .replaceAll(MATCH_ID_PLACEHOLDER, String.valueOf(matchId));

        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns an empty string when response is null or performStream.html cannot be read. Each
     * replaceAll works on the previous result, so a value that contains a later token name is
     * itself replaced; for example, a user id holding FIXTURE_UUID would be replaced.
     */
    public String getPerformStreamHtmlData(String livestreamUuid, String languageCode, PerformStreamTokenResponse response, String userId, int screenWidth) {
        if (response != null) {
            try {
                return convertToString(getContext().getAssets().open("performStream.html"))
                        .replaceAll(LANGUAGE_CODE, languageCode)
                        .replaceAll(OUTLET_AUTH_KEY, response.getOutletAuthKey())
                        .replaceAll(LIVESTREAM_UUID, livestreamUuid)
                        .replaceAll(USER_ID, userId)
                        .replaceAll(ACCESS_TOKEN, response.getToken())
                        .replaceAll(SCREEN_WIDTH_PX, screenWidth + "")
                        .replaceAll(FIXTURE_UUID, response.getFixtureUuid());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Reads the stream one UTF-8 decoded char at a time until -1. Try-with-resources closes the
     * reader, and with it the asset stream, even on failure. An empty asset yields an empty
     * string.
     */
    private String convertToString(InputStream inputStream) throws IOException {
        final StringBuilder stringBuilder = new StringBuilder();
        try (final Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            int c = 0;
            while ((c = reader.read()) != -1) {
                stringBuilder.append((char) c);
            }
        }
        return stringBuilder.toString();
    }

    // Maps the app locale to the language code expected by the widget
    private String getLanguageCode(LocaleSettings localeSettings) {
        if(localeSettings == null){
            return "en";
        }
        // Examples: sr becomes srl, ng becomes en, and any other language such as de passes
        // through unchanged. A null settings object gives en.
        if ("sr".equals(localeSettings.getLocale().getLanguage())) {
            return "srl";
        } else if ("ng".equals(localeSettings.getLocale().getLanguage())) {
            return "en";
        } else {
            return localeSettings.getLocale().getLanguage();
        }
    }
}
