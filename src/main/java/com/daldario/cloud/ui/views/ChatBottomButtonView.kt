/*
 * Bottom bar view holding a single button inflated from the custom_view layout. update sets the
 * button's label and its click callback, and assigning uiConfig restyles it. The click listener is
 * registered once and reads onButtonClicked at click time, so a callback replaced later takes
 * effect without registering again.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.daldario.cloud.core.utils.hideKeyboard
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.configuration.CustomViewConfig
import com.daldario.cloud.ui.utils.setStyleConfig

@Deprecated("Deprecated")
class ChatBottomButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ChatBottomButtonViewProvider {
    /**
     * Inflated without attaching, then added as a child in init.
     */
    private val customView: View =
        LayoutInflater.from(context).inflate(R.layout.custom_view, this, false)
    private val customButton: AppCompatButton =
        customView.findViewById(R.id.custom_button)

    override var onButtonClicked: (() -> Unit)? = null
    /**
     * Every assignment reapplies the style and background to the button.
     */
    override var uiConfig: CustomViewConfig? = null
        set(value) {
            field = value
            updateUI()
        }

    init {
        addView(customView)
        context.hideKeyboard(this)
        setClickListener()
    }

    private fun setClickListener() {
        customButton.setOnClickListener {
            onButtonClicked?.invoke()
        }
    }

    override fun update(data: ChatBottomButtonViewData) {
        super.update(data)
        customButton.text = data.buttonText
        onButtonClicked = data.onButtonClicked
    }

    /**
     * A null config, style or background leaves the button's current look unchanged.
     */
    private fun updateUI() {
        uiConfig?.let {
            it.styleConfig?.let { styleConfig ->
                customButton.setStyleConfig(styleConfig)
            }
            it.uiBackground?.let { background ->
                customButton.background = background
            }
        }
    }

    /**
     * The provider exposes this layout itself as its view.
     */
    override val view: View
        get() = this
}
