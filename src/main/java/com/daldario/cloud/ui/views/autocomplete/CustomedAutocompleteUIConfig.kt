/*
 * Builds the default styling for an autocomplete input and its suggestion popup from app
 * resources, or copies it from another instance. The context constructor reads text size, colors
 * and drawables. The copy constructor shares the source's objects instead of making new ones.
 * Suggestion rows come from a replaceable factory: create inflates the row layout, and update
 * writes text and an optional style into the TextView inside that row.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daldario.cloud.core.utils.findOptionalIncSelf
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.ViewInfo
import com.daldario.cloud.ui.utils.setStyleConfig

/**
 * Configuration class for autocomplete UI::
 * @param context you can create this class vua app [Context]>
 * @property inputStyleConfig input field style configuration
 * @property popupBackground background of auotocomplete popup
 * @property hintColor hint color
 */
@Deprecated("")
open class CustomedAutocompleteUIConfig {
    /**
     * Neither constructor sets this, so it stays null until assigned, and it is not carried over
     * by the copy constructor.
     */
    var conversationFragmentHeight: Int? = null
    var suggestionUIConfig: SuggestionUIConfig
    var inputStyleConfig: StyleConfig
    /**
     * The first drawable is the rounded-top one and the second the rounded-bottom one; either may
     * be null if the drawable cannot be loaded.
     */
    var popupBackground: Pair<Drawable?, Drawable?>
    var textViewBackground: Drawable
    var hintColor: Int

    constructor(context: Context) {
        this.suggestionUIConfig = SuggestionUIConfig(context)
        this.inputStyleConfig = StyleConfig(
            context.resources.getInteger(R.integer.autocomplete_input_text_size),
            ContextCompat.getColor(context, R.color.autocomplete_input),
            Typeface.DEFAULT
        )
        this.popupBackground = Pair(
            ContextCompat.getDrawable(context, R.drawable.autocomplete_rounded_top),
            ContextCompat.getDrawable(context, R.drawable.autocomplete_rounded_bottom)
        )
        this.textViewBackground =
            ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent))
        this.hintColor = ContextCompat.getColor(context, R.color.autocomplete_hint)
    }

    /**
     * Fields are assigned by reference, so changing the shared StyleConfig or SuggestionUIConfig
     * through one instance also changes it in the other.
     */
    constructor(uiConfig: CustomedAutocompleteUIConfig) {
        this.suggestionUIConfig = uiConfig.suggestionUIConfig
        this.inputStyleConfig = uiConfig.inputStyleConfig
        this.popupBackground = uiConfig.popupBackground
        this.textViewBackground = uiConfig.textViewBackground
        this.hintColor = uiConfig.hintColor
    }

    class SuggestionUIConfig(context: Context) {

        companion object {
            /**
             * The layout the default factory inflates, and the id it looks up to find the row's
             * text view.
             */
            internal val suggestionView = ViewInfo(R.layout.autocomplete_row, R.id.auto_row)
        }

        /**
         * The row text size is fixed at 14 here, while the input size comes from a resource.
         */
        var rowStyleConfig: StyleConfig = StyleConfig(
            14,
            ContextCompat.getColor(context, R.color.autocomplete_input),
            Typeface.DEFAULT
        )

        /**
         * update looks for the row id in the view it is given, so it expects a view built by
         * create or one with the same structure.
         */
        var overrideFactory: SuggestionFactory = object : SuggestionFactory {
            override fun create(context: Context, parent: ViewGroup): View =
                LayoutInflater.from(context)
                    .inflate(suggestionView.layoutRes, parent,false)

            override fun update(view: View, text: Spannable?, style: StyleConfig?) {
                // If the lookup yields no TextView, the safe cast gives null and update does
                // nothing.
                val textView = view.findOptionalIncSelf<View>(suggestionView.innerActiveViewId) as? TextView
                textView?.apply {
                    setText(text)
                    // The text is always set, even when null, but the style is applied only when
                    // one is given.
                    style?.apply { setStyleConfig(style) }
                }
            }

        }

        interface SuggestionFactory {
            fun create(context: Context, parent : ViewGroup) : View
            fun update(view: View, text: Spannable?, style: StyleConfig?)
        }
    }
}
