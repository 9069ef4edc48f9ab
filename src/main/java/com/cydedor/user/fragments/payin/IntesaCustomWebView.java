/*
 * WebView that remembers the last URL passed to loadUrl and asks for a numeric keyboard while that
 * same URL is still the current page.
 */
package com.cydedor.user.fragments.payin;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

public class IntesaCustomWebView extends WebView {

    String startUrl = null;

    public IntesaCustomWebView(Context context) {
        super(context);
    }

    public IntesaCustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntesaCustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IntesaCustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * loadData and the other load methods bypass this override, so startUrl stays null until
     * loadUrl is called; the URL is stored only after the load has been requested.
     */
    public void loadUrl(String url){
        super.loadUrl(url);
        startUrl = url;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Only outAttrs.inputType changes and the WebView's own connection is returned as is; a
        // null startUrl never matches because equalsIgnoreCase(null) is false.
        final InputConnection ic = super.onCreateInputConnection(outAttrs);
        // numeric keyboard while the last loaded URL is still shown
        if (getUrl() != null && getUrl().equalsIgnoreCase(startUrl)) {
            outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        }
        return ic;
    }
}
