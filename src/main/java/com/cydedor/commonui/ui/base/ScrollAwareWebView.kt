/*
 * A WebView that turns each vertical scroll change into an up, down or none direction and passes
 * it to one optional listener. Setting a new listener replaces the previous one.
 */
package com.cydedor.commonui.ui.base

import android.content.Context
import android.webkit.WebView

class ScrollAwareWebView(context: Context): WebView(context) {
    private var onScrollChangeListener: ((scrollDirection: ScrollDirection) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only vertical offsets are compared; horizontal movement alone yields NONE. For example,
        // t=120 and oldt=100 give DOWN.
        val scrollDirection =
            if (t > oldt) {
                ScrollDirection.DOWN
            } else {
                if (t < oldt) ScrollDirection.UP else ScrollDirection.NONE
            }

        this.onScrollChangeListener?.invoke(scrollDirection)
    }

    enum class ScrollDirection {
        UP,
        DOWN,
        NONE
    }

    fun setOnCustomScrollChangeListener(listener: (scrollDirection: ScrollDirection) -> Unit) {
        this.onScrollChangeListener = listener
    }
}
