/*
 * Applies optional gravity, size, color and typeface to a TextView; each null argument leaves that
 * property unchanged.
 */
package com.daldario.cloud.ui.views.carousel

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.setTextProperties(hGravity: Int?, vGravity: Int?, textSize: Float?,
                               @ColorInt textColor: Int?, font: Typeface?) {
    when {
        // When both are given they are OR-combined, such as Gravity.END or Gravity.BOTTOM.
        hGravity != null && vGravity != null -> gravity = hGravity or vGravity
        hGravity != null -> gravity = hGravity
        vGravity != null -> gravity = vGravity
    }
    textSize?.let { setTextSize(it)   }
    textColor?.let { setTextColor(it) }
    font?.let { typeface = it   }
}
