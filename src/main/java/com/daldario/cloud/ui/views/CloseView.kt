/*
 * A text view used as a close control whose look comes from a CloseUIConfig. Assigning uiConfig
 * stores it and applies each non-null setting right away. Gravity and margins change the view's
 * existing layout params, so they take effect only if the view already has FrameLayout or margin
 * params when the config is assigned.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.daldario.cloud.ui.utils.placeDrawable

internal class CloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Assigning null keeps whatever was applied before.
     */
    var uiConfig: CloseUIConfig? = null
        set(value) { field = value; updateUI(value) }

    private fun updateUI(uiConfig: CloseUIConfig?) {
        uiConfig?.apply {
            position?.let { setAlignment(it) }
            margin?.let { setMargins(it[0], it[1], it[2], it[3]) }
            padding?.let { this@CloseView.setPadding(it[0], it[1], it[2], it[3]) }
            drawable?.let { setDrawable(it) }
            closeText?.let { text = it }
        }
    }

    private fun setDrawable(drawableConfig: DrawableConfig) {
        // Nothing happens without a drawable. Its bounds are set to its intrinsic size before it
        // is placed, and a missing location falls back to 0.
        drawableConfig.takeIf { it.drawable != null }?.apply {
            compoundDrawablesPadding?.let { compoundDrawablePadding = it }
            drawable?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
            this@CloseView.placeDrawable(drawable, drawableLocation ?: 0)
        }
    }

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(left, top, right, bottom)
        }
    }

    private fun setAlignment(alignment: Int) {
        (layoutParams as? FrameLayout.LayoutParams)?.let {
            it.gravity = alignment
        }
    }
}
