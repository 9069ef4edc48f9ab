/*
 * Defines a text element that also carries a statusbar. Text, its background and selectability
 * must be implemented, and every other operation defaults to a no-op. Both style setters default
 * to empty configs, and BottomedStatusbarElementAdapter treats an empty text config as meaning the
 * text style stays unchanged.
 */
package com.daldario.cloud.ui.views.adapters

import android.graphics.drawable.Drawable
import android.text.method.MovementMethod
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle

const val NoneColor = -666
const val NoneRes = -1
const val NoneSize = -1

@Deprecated("")
interface ElementContentAdapter : StatusbarAdapter {
    var text: CharSequence?
    var textBackground: Drawable?
    var adaptSelectableText: Boolean

    fun setTextAlignment(alignment: Int) {}

    fun setLinkTextColor(color: Int) {}

    fun setMovementMethod(movement: MovementMethod?) {}

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {}

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {}

    fun setDefaultStyle(defaultTextStyle: StyleConfig = StyleConfig.empty(), defaultTimestampStyle: TimestampStyle = TimestampStyle.empty()) {}

    fun setStyle(textStyle: StyleConfig = StyleConfig.empty(), timestampStyle: TimestampStyle = TimestampStyle.empty()) {}
}
