package com.daldario.cloud.ui.views

import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * How options are drawn and who hears of their selection, kept in [map] so subclasses can add
 * their own entries. Every key is put in the map (null when absent) so each property can be read.
 */
open class OptionsProperties(protected val map: MutableMap<String, Any?>) {

    /**
     * Each property reads and writes the map entry named after it; for example, optionsTextSize is
     * map["optionsTextSize"].
     */
    var optionsTextSize: Float? by map

    var optionsTextColor: Int? by map

    var optionsFont: Typeface? by map

    var optionsBackground: Drawable? by map

    var optionsHorizontalAlignment: Int? by map

    var optionsVerticalAlignment: Int? by map

    var optionsLineCount: Int? by map

    /** left, top, right, bottom, in pixels. */
    var optionsPadding: IntArray? by map

    var optionsListener: OptionActionListener? by map

    /**
     * Assigning every property puts each key in the map. A map delegate throws
     * NoSuchElementException for a missing key, so this keeps later reads from throwing.
     */
    init {
        // Values of a mismatching type are stored as null
        optionsTextSize = map["optionsTextSize"] as? Float
        optionsTextColor = map["optionsTextColor"] as? Int
        optionsFont = map["optionsFont"] as? Typeface
        optionsBackground = map["optionsBackground"] as? Drawable
        optionsHorizontalAlignment = map["optionsHorizontalAlignment"] as? Int
        optionsVerticalAlignment = map["optionsVerticalAlignment"] as? Int
        optionsLineCount = map["optionsLineCount"] as? Int
        optionsPadding = map["optionsPadding"] as? IntArray
        optionsListener = map["optionsListener"] as? OptionActionListener
    }
}
