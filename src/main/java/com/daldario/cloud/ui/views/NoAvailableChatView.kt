/*
 * Shows a label and a start-new button from an inflated layout inside this frame, and hides the
 * keyboard when it is created. update fills the texts and the click handler from data, and
 * uiConfig applies button style and background.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.daldario.cloud.core.utils.hideKeyboard
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.configuration.NoAvailableChatConfig
import com.daldario.cloud.ui.utils.setStyleConfig

@Deprecated(
    "To redesign or/and remove",
    level = DeprecationLevel.WARNING
)
class NoAvailableChatView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
),
    NoAvailableChatViewProvider {

    override val view: View
        get() = this

    /**
     * Inflated without attaching so the initializers below can find its children before init adds
     * it; those lookups need these ids to exist in the layout.
     */
    private val customView = LayoutInflater.from(context).inflate(R.layout.no_available_chat_view, this, false)
    private val labelTextView: TextView = customView.findViewById(R.id.labelTextView)
    private val startNewButton: Button = customView.findViewById(R.id.startNewButton)
    private var onButtonClicked: ((View) -> Unit)? = null

    override var uiConfig: NoAvailableChatConfig? = null
        set(value) {
            field = value
            updateUI()
        }

    init {
        addView(customView)
        hideKeyboard(context, this)
        startNewButton.setOnClickListener {
            // The handler is read at click time, so each update swaps it without rebinding the
            // listener; before any update, clicks do nothing.
            onButtonClicked?.invoke(it)
        }
    }

    private fun updateUI() {
        uiConfig?.apply {
            styleConfig?.let { startNewButton.setStyleConfig(it) }
            uiBackground?.let { startNewButton.background = it }
        }
    }

    override fun update(data: NoAvailableChatViewData) {
        labelTextView.text = data.labelText
        startNewButton.text = data.buttonText
        onButtonClicked = data.onButtonClicked
        super.update(data)
    }
}
