/*
 * Plain AppCompatTextView that only adds a nullable styleConfig holder; nothing in this class
 * reads it or applies it to the text.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.daldario.cloud.ui.structure.configuration.StyleConfig

@Deprecated(
    "To redesign or/and remove",
    level = DeprecationLevel.WARNING
)
class DatestampView
@JvmOverloads
internal constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    var styleConfig: StyleConfig? = null
}
