/*
 * A LinearLayout whose background follows its CustomedAutocompleteUIConfig. Assigning uiConfig
 * stores it and applies the config's textViewBackground right away.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CustomedAutocompleteFrame @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The setter does not run for this initializer, so the default config's background is applied
     * only after uiConfig is reassigned.
     */
    var uiConfig = CustomedAutocompleteUIConfig(context)
        set(value) {
            field = value
            updateUI()
        }

    private fun updateUI() {
        background = uiConfig.textViewBackground
    }
}
