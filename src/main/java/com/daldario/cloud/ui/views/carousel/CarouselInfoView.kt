/*
 * A horizontal row that inflates an icon view and a text view and forwards each styling or content
 * call to one of them. The text view carries both the text and a timestamp, and has its own text
 * and timestamp styles. Spacing goes through the container's padding and the children's layout
 * params.
 */
package com.daldario.cloud.ui.views.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.daldario.cloud.ui.databinding.CarouselInfoViewBinding
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle
import com.daldario.cloud.ui.views.adapters.ViewContainer

internal open class CarouselInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewContainer {

    /**
     * Inflating with this as the parent adds the icon and text children directly to this
     * LinearLayout.
     */
    private val binding: CarouselInfoViewBinding = CarouselInfoViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The default params are applied only when none were supplied, so a parent's params are
        // not overwritten.
        if (layoutParams == null) {
            layoutParams = CarouselView.ViewsLayoutParams.infoDefaultLayoutParams
        }
        orientation = HORIZONTAL
    }

    /**
     * Despite the name, this sets the container's padding, so the children shift inward rather
     * than the row moving in its parent.
     */
    open fun setMargins(left: Int, top: Int, right: Int, bottom: Int) =
        setPadding(left, top, right, bottom)

    open fun setText(text: Spanned) {
        binding.crInfoText.text = text
    }

    open fun setTime(time: Long) {
        binding.crInfoText.time = time
    }

    open fun setIcon(icon: Drawable?) {
        binding.crInfoIcon.setImageDrawable(icon)
    }

    open fun setTimestampStyle(timestampStyle: TimestampStyle) {
        binding.crInfoText.setTimestampStyle(timestampStyle)
    }

    open fun setTextStyle(styleConfig: StyleConfig) {
        binding.crInfoText.textStyle = styleConfig
    }

    open fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        binding.crInfoText.setDefaultStyle(styleConfig, timestampStyle)
    }

    open fun setIconTextGap(pixelsGap: Int) {
        // The gap becomes the text view's left margin, and its other three margins are kept as
        // they are.
        val layoutParams = binding.crInfoText.layoutParams as LayoutParams
        layoutParams.setMargins(pixelsGap, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
    }

    open fun setIconAlignment(alignment: Int) {
        val layoutParams = binding.crInfoIcon.layoutParams as LayoutParams
        // Only TOP and BOTTOM change the icon's gravity; any other value leaves the current
        // gravity untouched.
        when (alignment) {
            Gravity.TOP -> layoutParams.gravity = Gravity.TOP
            Gravity.BOTTOM -> layoutParams.gravity = Gravity.BOTTOM
        }
    }

    open fun setTextBackground(background: Drawable?) {
        binding.crInfoText.background = background
    }
}
