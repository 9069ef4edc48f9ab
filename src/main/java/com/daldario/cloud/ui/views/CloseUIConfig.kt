/*
 * Describes a close button: margins, padding, icon, text and gravity, all null by default. The
 * Context constructor fills in the bundled close icon, top-end gravity, horizontal margins of 6
 * and vertical margins of 8 converted by toPx, and 2 padding on every side. CloseView applies
 * whichever values are non-null.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.daldario.cloud.core.utils.toPx
import com.daldario.cloud.ui.R

class CloseUIConfig {
    // left, top, right, bottom
    internal var margin: IntArray? = null
        private set
    // left, top, right, bottom
    internal var padding: IntArray? = null
        private set
    var drawable: DrawableConfig? = null
        private set
    var closeText: String? = null
        private set
    var position: Int? = null
        private set

    constructor() {
        // empty on purpose
    }

    constructor(context: Context) : this() {
        drawable = DrawableConfig(ContextCompat.getDrawable(context, R.drawable.baseline_close_black_18))
        // The gravity flags combine bitwise, so CloseView aligns to the top and end of its
        // FrameLayout parent.
        position = Gravity.TOP or Gravity.END
        val verticalMargin = 8.toPx()
        val horizontalMargin = 6.toPx()
        val padding = 2.toPx()
        setMargin(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        setPadding(padding, padding, padding, padding)
    }

    fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        margin = intArrayOf(left, top, right, bottom)
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
    }
}
