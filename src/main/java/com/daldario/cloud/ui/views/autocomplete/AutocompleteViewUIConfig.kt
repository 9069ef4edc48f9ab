/*
 * Holds the drawables and spacing used by AutocompleteView: one background per popup position, one
 * for no popup, and the padding and margin arrays. The context constructor loads defaults from
 * resources. The copy constructor takes another config's drawables and passes its arrays through
 * the setters.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.ui.R

/**
 * UI configuration for [AutocompleteView]
 */
@Deprecated("")
open class AutocompleteViewUIConfig : CustomedAutocompleteUIConfig {

    constructor(context: Context) : super(context) {
        belowPopupBackground = ContextCompat.getDrawable(context, R.drawable.autocomplete_rounded_bottom)!!
        abovePopupBackground = ContextCompat.getDrawable(context, R.drawable.autocomplete_rounded_top)!!
        noPopupBackground = ContextCompat.getDrawable(context, R.drawable.user_input_background)!!
        // Sets right padding to getPx(8), and margins to getPx(5) on left and right with zero top
        // and bottom.
        padding = intArrayOf(0, 0, getPx(8), 0)
        margin = intArrayOf(getPx(5), 0, getPx(5), 0)
    }

    constructor(uiConfig: AutocompleteViewUIConfig) : super(uiConfig) {
        this.belowPopupBackground = uiConfig.belowPopupBackground
        this.abovePopupBackground = uiConfig.abovePopupBackground
        this.noPopupBackground = uiConfig.noPopupBackground
        this.padding = uiConfig.padding
        this.margin = uiConfig.margin
    }

    var belowPopupBackground: Drawable
    var abovePopupBackground: Drawable
    var noPopupBackground: Drawable

    /**
     * Padding for the dropDownView
     */
    var padding: IntArray = intArrayOf()
        set(value) {
            // Keeps the first four entries (left, top, right, bottom). For a four-entry array the
            // fill range 3 until 3 is empty and changes nothing.
            field = value.sliceArray(IntRange(0, 3)).also { it.fill(0, value.lastIndex, 3) }
        }
    /**
     * Margin for the dropDownView
     */
    var margin: IntArray = intArrayOf()
        set(value) {
            field = value.sliceArray(IntRange(0, 3)).also { it.fill(0, value.lastIndex, 3) }
        }
}
