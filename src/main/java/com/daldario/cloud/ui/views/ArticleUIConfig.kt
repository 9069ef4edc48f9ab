/*
 * Holds the look of an article screen: title and body fonts and backgrounds, the outer background,
 * an optional close button config and two padding arrays. The no-argument constructor leaves the
 * close config and both paddings null. The Context constructor adds a default close button, a top
 * content padding of 16 converted by toPx, and zero outer padding. BodyUIConfig.toCss turns the
 * body font settings into one CSS string.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import com.daldario.cloud.core.utils.toPx
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.utils.CssStyleConfig
import com.daldario.cloud.ui.utils.customFontStyle

open class ArticleUIConfig {

    companion object

    val title = TitleUIConfig()
    val body = BodyUIConfig()
    var background: Drawable = ColorDrawable(Color.WHITE)
        private set
    var closeUIConfig: CloseUIConfig? = null
        private set
    // left, top, right, bottom
    internal var padding: IntArray? = null
        private set
    internal var contentPadding: IntArray? = null
        private set

    constructor() {
        // empty on purpose
    }

    constructor(context: Context) : this() {
        this.closeUIConfig = CloseUIConfig(context)
        setContentPadding(0, 16.toPx(), 0, 0)
        setPadding(0, 0, 0, 0)
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
    }

    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        contentPadding = intArrayOf(left, top, right, bottom)
    }

    inner class TitleUIConfig {
        val font = StyleConfig.empty()
        val background: Drawable = ColorDrawable(Color.WHITE)
    }

    inner class BodyUIConfig {
        val font = StyleConfig.empty()
        val background: Int = Color.WHITE

        private fun colorToRGB(color: Int): String {
            // Masks off the alpha byte and prints six hex digits, so 0xFF336699 becomes "#336699".
            return String.format("#%06X", 0xFFFFFF and color)
        }

        fun toCss(): String {
            val sb = StringBuilder(font.customFontStyle())
                .append("table{table-layout: fixed;max-width: none;width: auto;min-width: 100%;border: solid thin;}")
                .append("td {border: solid thin}")
                .append("tbody {border: solid thin;}")
                .append("body{background-color: ${colorToRGB(body.background)};}")
            font.color?.let { color ->
                sb.append("* {color: ${colorToRGB(color)} !important;}")
            }
            font.size?.let { fontSize ->
                sb.append("* {font-size: ${fontSize}px !important;}")
            }
            (font as? CssStyleConfig)?.let { conf ->
                conf.fontFamily
                    .takeIf { it.isNotEmpty() }
                    ?.let { sb.append("* {font-family:'$it' !important;}") }
                sb.append("body{font-style: ${conf.fontStyle};}")
                sb.append("body{font-weight: ${conf.fontWeight};}")
            }
            return sb.toString()
        }
    }
}
