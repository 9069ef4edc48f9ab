package com.cydedor.virtual.screens.betradar.vfl;

import android.text.TextUtils;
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

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.cydedor.commonui.ui.utils.UIUtils;
import com.cydedor.data.support.Dump;
import com.cydedor.virtual.VirtualsViewModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class VirtualWebClientHelper {

    private WebView webView;
    /**
     * Set once a football height has been forwarded, so later football markers are ignored; the
     * tennis branch also sets it but never checks it.
     */
    private boolean heightApplied;
    private String userAgent;
    private final String url;
    public WebClientInterface callback;
    /**
     * Last tennis height accepted, in dp, so that a repeated value does not trigger another
     * resize.
     */
    private int lastHeight;
    /**
     * Both markers are expected in the form "marker:height", and the number after the first colon
     * is parsed.
     */
    private final String fudbalLoadedMarker = "Virtual fudbal loaded";
    private final String tenisLoadedMarker = "Virtual tenis content loaded";
    private final VirtualsViewModel viewModel;

    public VirtualWebClientHelper(VirtualsViewModel viewModel, WebView webView, String url) {
        this.webView = webView;
        this.url = url;
        this.viewModel = viewModel;
    }

    private WebResourceResponse buildResourceResponse(WebView view, String u) {
        String url = u.replace("file://", "https://");
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.setRequestProperty("User-Agent", userAgent);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            return new WebResourceResponse("json", "UTF-8", connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean isLocalFileUrl(String url) {
        return url.contains("file://");
    }

    private void onRequestUrl(String url) {

    }

    public ConsoleChromeClient createChromeClient() {
        return new ConsoleChromeClient();
    }

    public WebViewClientHandler createWebViewClient() {
        return new WebViewClientHandler();
    }

    public void configureWebView() {
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Read before loadUrl so that requests intercepted during the first load already have a
        // user agent to send.
        userAgent = webView.getSettings().getUserAgentString();


        webView.loadUrl(url);
        // Swallow move gestures so the stream cannot be scrolled
        webView.setOnTouchListener((v, event) -> {
            // Returning true consumes only ACTION_MOVE, so taps and other events still reach the
            // page.
            return event.getAction() == MotionEvent.ACTION_MOVE;
        });
        // Page scripts reach JsBridge.invoke under the global name "bridge".
        webView.addJavascriptInterface(new JsBridge(), "bridge");


        webView.getSettings().setPluginState(WebSettings.PluginState.ON);


    }

    public void setClientInterface(WebClientInterface clientInterface) {
        this.callback = clientInterface;
    }

    /**
     * Overrides both shouldInterceptRequest overloads, the older string one and the
     * WebResourceRequest one, with the same redirect logic.
     */
    public class WebViewClientHandler extends WebViewClient {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            onRequestUrl(url);
            if (isLocalFileUrl(url)) {
                return buildResourceResponse(view, url);
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            onRequestUrl(url);
            if (isLocalFileUrl(url)) {
                return buildResourceResponse(view, url);
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);


        }
    }

    public class ConsoleChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // For example, "Virtual fudbal loaded:450" gives 450 dp. Values of 200 or below, and
            // unparsable text (left at 0), are ignored. Only the first accepted height is sent,
            // and it is also saved to the view model.
            if (!TextUtils.isEmpty(consoleMessage.message()) &&
                    consoleMessage.message().contains(fudbalLoadedMarker)) {
                String[] messageParts = consoleMessage.message().split(":");
                int messageHeight = 0;
                try {
                    messageHeight = Integer.parseInt(messageParts[1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (messageHeight > 200) {

                    if (callback != null && !heightApplied) {

                        heightApplied = true;
                        int newHeightInPx = UIUtils.dpToPx(messageHeight);
                        callback.onHeightChanged(newHeightInPx);

                        if (webView != null) {
                            viewModel.setStreamHeight(newHeightInPx);
                        }

                    }
                }

            }

            // For example, "VFL_TIMELINE:goal|12" becomes key "goal" and value "12". The text must
            // contain a '|' or indexing the second part fails.
            if (!TextUtils.isEmpty(consoleMessage.message()) && consoleMessage.message().contains("VFL_TIMELINE:")) {
                String message = consoleMessage.message().replace("VFL_TIMELINE:", "");
                String[] messageParts = message.split("\\|");
                String messageKey = messageParts[0];
                String messageValue = messageParts[1];

                callback.onTimelineMessage(messageKey, messageValue);
            }

            // A decimal value such as "512.7" is retried with parseDouble and truncated to 512.
            if (!TextUtils.isEmpty(consoleMessage.message()) &&
                    consoleMessage.message().contains(tenisLoadedMarker)) {
                String[] messageParts = consoleMessage.message().split(":");
                int messageHeight = 0;
                try {
                    messageHeight = Integer.parseInt(messageParts[1]);
                } catch (NumberFormatException e) {
                    try {
                        messageHeight = (int) Double.parseDouble(messageParts[1]);
                    } catch (NumberFormatException e2) {
                        e2.printStackTrace();
                    }
                }

                if (messageHeight > 200) {

                    if (callback != null && messageHeight != lastHeight) {
                        Dump.info("COSNOLE[new height]: " + messageHeight);
                        heightApplied = true;
                        // lastHeight is updated even when the size check below blocks the
                        // callback, so the same height is not tried again.
                        lastHeight = messageHeight;
                        int newHeightInPx = UIUtils.dpToPx(messageHeight);


                        // The new height must be under 70% of the current WebView height; with a
                        // WebView 1000 px tall, only values below 700 px are forwarded.
                        if (webView != null &&
                                newHeightInPx < webView.getHeight() * (double) 0.7f) {

                            callback.onHeightChanged(newHeightInPx);
                        }

                    }
                }

            }

            return super.onConsoleMessage(consoleMessage);
        }
    }

    private class JsBridge {

        @JavascriptInterface
        public void invoke(String message) {
            String[] messages = message.split("\\|");
            String key = messages[0];
            String value = messages[1];

            callback.onTimelineMessage(key, value);
        }
    }

    /**
     * The host receives heights already converted to pixels, and timeline updates as raw string
     * pairs.
     */
    public interface WebClientInterface {

        void onHeightChanged(int heightInPx);

        void onTimelineMessage(String key, String value);
    }
}
