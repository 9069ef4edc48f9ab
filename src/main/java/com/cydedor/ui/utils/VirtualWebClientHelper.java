package com.cydedor.ui.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydedor.common.utility.UIUtils;
import com.cydedor.data.support.Dump;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class VirtualWebClientHelper {

    public interface WebClientInterface {
        void onContentHeightLoaded(int height);

        void onSeasonLoaded(String seasonId, String seasonName);
    }

    /**
     * Exposed to page scripts as "bridge"; invoke expects "id|name", so "12|Spring" delivers
     * seasonId "12" and seasonName "Spring", and input with no pipe cannot supply data[1].
     */
    private class JavaScriptPlugin {
        @JavascriptInterface
        public void invoke(String s) {
            String[] data = s.split("\\|");
            String seasonId = data[0];
            String seasonName = data[1];
            listener.onSeasonLoaded(seasonId, seasonName);
        }
    }

    private String file;
    private WebView webView;
    public VirtualWebClientHelper.WebClientInterface listener;

    /**
     * Last tennis height in dp that was accepted, so repeated reports of the same height are
     * skipped.
     */
    private int prevContentHeight;

    public VirtualWebClientHelper(WebView webView, String file) {
        this.webView = webView;
        this.file = file;
    }

    public void stop() {
        webView.pauseTimers();
    }

    public void resume() {
        webView.resumeTimers();
    }

    /**
     * Only drops the reference; the console callback checks webView for null before touching its
     * layout.
     */
    public void destroy() {
        webView = null;
    }

    public void setListener(WebClientInterface listener) {
        this.listener = listener;
    }

    /**
     * Set once the first football height is applied, so later football reports are ignored.
     */
    private boolean isWebViewResized;

    /**
     * Captured in init and sent on intercepted fetches so they carry the WebView's own user agent.
     */
    private String userAgent;

    /**
     * Settings, clients and the bridge's surroundings are configured here, and the clients are set
     * before loadUrl so early console output and requests are caught.
     */
    public void init() {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(true);

            webView.getSettings().setJavaScriptEnabled(true);


            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            userAgent = webView.getSettings().getUserAgentString();

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // A message such as "Virtual fudbal loaded:540" splits on colons to give
                    // params[1] "540"; 540 dp is over 200 and applied once, resizing the WebView
                    // and relaying out its parent.
                    if (!TextUtils.isEmpty(consoleMessage.message()) && consoleMessage.message().contains(VIRTAUL_FUDBAL_LOADED)) {
                        String[] params = consoleMessage.message().split(":");
                        int height = 0;
                        try {
                            height = Integer.parseInt(params[1]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // A failed parse leaves height at 0, which this 200 dp threshold rejects.
                        if (height > 200 && listener != null && !isWebViewResized) {
                            isWebViewResized = true;
                            int heightInPx = UIUtils.dpToPx(height);
                            listener.onContentHeightLoaded(heightInPx);
                            if(webView != null) {
                                webView.getLayoutParams().height = heightInPx;
                                (webView.getParent()).requestLayout();
                            }
                        }
                    }

                    // "VFL_TIMELINE:7|Season" has the marker removed and splits into "7" and
                    // "Season".
                    if (!TextUtils.isEmpty(consoleMessage.message()) && consoleMessage.message().contains("VFL_TIMELINE:")) {
                        String[] params = consoleMessage.message().replace("VFL_TIMELINE:", "").split("\\|");
                        listener.onSeasonLoaded(params[0], params[1]);
                    }

                    // Tennis heights may be fractional: "612.5" fails the int parse and is
                    // truncated to 612 by the double fallback.
                    if (!TextUtils.isEmpty(consoleMessage.message()) && consoleMessage.message().contains(VIRTUAL_TENIS_CONTENT_LOADED)) {
                        String[] params = consoleMessage.message().split(":");
                        int height = 0;
                        try {
                            height = Integer.parseInt(params[1]);
                        } catch (NumberFormatException e) {
                            try{
                                height = (int) Double.parseDouble(params[1]);
                            }catch (NumberFormatException nfe){
                                nfe.printStackTrace();
                            }
                        }

                        // Unlike football, this fires whenever the height changes, but
                        // prevContentHeight updates even when the result is not forwarded.
                        if (height > 200 && listener != null && !(height == prevContentHeight)) {
                            Dump.info("COSNOLE[new height]: " + height);
                            isWebViewResized = true;
                            prevContentHeight = height;
                            int heightInPx = UIUtils.dpToPx(height);
                            // Forwarded only when below 70% of the WebView's current height: with
                            // a 1000 px view, 650 px is passed on and 750 px is not.
                            if (webView != null && heightInPx < (webView.getHeight() * 0.7f)) {
                                listener.onContentHeightLoaded(heightInPx);
                            }
                        }
                    }

                    return super.onConsoleMessage(consoleMessage);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                    parseSeasonId(url);

                    if (interceptUrl(url)) {
                        return createWebResponse(webView, url);
                    }

                    return super.shouldInterceptRequest(webView, url);
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest url) {
                    Log.d("web:view:intercept", url.getUrl() + "");
                    String urlString = url.getUrl().toString();

                    parseSeasonId(urlString);

                    if (interceptUrl(urlString)) {
                        return createWebResponse(webView, urlString);
                    }
                    return super.shouldInterceptRequest(webView, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Log.d("console:pageLoaded", url);
                    super.onPageFinished(view, url);
                }
            });

            webView.loadUrl(file);
        // Returning true for move events consumes them so the WebView does not scroll by dragging;
        // other events still reach it.
        webView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
        webView.addJavascriptInterface(new JavaScriptPlugin(), "bridge");
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private WebResourceResponse createWebResponse(WebView webView, String urlString) {
        // file:// resources are fetched over https instead
        urlString = urlString.replace("file://", "https://");

        String extension = MimeTypeMap.getFileExtensionFromUrl(urlString);
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        HttpURLConnection connection = null;
        try {
            // If opening fails, connection stays null, getInputStream throws, and null is
            // returned, which lets the WebView load the request itself.
            connection = (HttpURLConnection) new URL(urlString).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // The https response body becomes the resource body, declared as UTF-8.
            return new WebResourceResponse("json", "UTF-8", connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        return null;
    }

    private boolean interceptUrl(String url) {
        return url.contains("file://");
    }

    private String VIRTAUL_FUDBAL_LOADED = "Virtual fudbal loaded";

    private String VIRTUAL_TENIS_CONTENT_LOADED = "Virtual tenis content loaded";

    private void parseSeasonId(String url) {
    }
}
