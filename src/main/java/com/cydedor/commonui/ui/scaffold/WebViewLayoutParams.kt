/*
 * Sizing choices for a WebView: none, fill the parent, or wrap the content.
 */
package com.cydedor.commonui.ui.scaffold

enum class WebViewLayoutParams {
    NONE,
    MATCH_PARENT,
    WRAP_CONTENT
}
