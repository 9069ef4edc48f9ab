/*
 * Exposes one login callback to WebView JavaScript through an invoke method annotated with
 * JavascriptInterface.
 */
package com.cydedor.commonui.ui.scaffold

import android.webkit.JavascriptInterface

class NsoftJavaScriptPlugin(val login: () -> Unit) {
    @JavascriptInterface
    operator fun invoke() {
        login()
    }
}
