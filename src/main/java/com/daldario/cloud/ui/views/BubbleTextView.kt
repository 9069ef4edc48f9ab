package com.daldario.cloud.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Selectable text view used in chat bubbles.
 */
@Deprecated("Deprecated")
class BubbleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Lets users select and copy bubble text.
        setTextIsSelectable(true)
    }

    // Toggles the enabled state to reset the view's state after attaching.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Toggling the enabled state re-initialises the text selection after the view is
        // reattached.
        isEnabled = false
        isEnabled = true
    }
}
