/*
 * Pairs a URL with the height saved for it by saveWebViewHeight.
 */
package com.cydedor.data.repository.numbers.common

data class WebViewHeightParams(val url: String, val height: Int)
