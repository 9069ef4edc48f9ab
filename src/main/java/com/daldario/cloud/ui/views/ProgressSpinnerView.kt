package com.daldario.cloud.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.daldario.cloud.core.utils.hideKeyboard
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.configuration.ProgressSpinnerConfig

/**
 * An indeterminate spinner over the chat area; its background and color come from [uiConfig].
 */
@Deprecated("")
class ProgressSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ProgressSpinnerViewProvider {

    /**
     * The spinner layout is inflated unattached and added once, in init.
     */
    private val customView: View = LayoutInflater.from(context).inflate(R.layout.progress_spinner_view, this, false)
    private val spinner: ProgressBar = customView.findViewById(R.id.progress_spinner)

    override var uiConfig: ProgressSpinnerConfig? = null
        set(value) {
            field = value
            // Each assignment re-applies the config; assigning null changes nothing.
            updateUI()
        }

    init {
        addView(customView)
        context.hideKeyboard(this)
    }

    /**
     * Only non-null background and color are applied; previous values remain otherwise.
     */
    private fun updateUI() {
        uiConfig?.let { config ->
            config.uiBackground?.let { customView.background = it }
            // The color tints the indeterminate drawable for every state.
            config.spinnerColor?.let { spinner.indeterminateTintList = ColorStateList.valueOf(it) }
        }
    }

    /**
     * This view itself is the component's view.
     */
    override val view: View
        get() = this
}
