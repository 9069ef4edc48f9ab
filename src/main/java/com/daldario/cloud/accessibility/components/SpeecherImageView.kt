package com.daldario.cloud.accessibility.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

/**
 * A [SpeecherView] shown as an image (e.g. a microphone): clicking it starts speech recognition.
 */
open class SpeecherImageView(context: Context, attributes: AttributeSet?) : SpeecherView(context, attributes) {

    /** The image the speecher is drawn with. */
    val image: ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        isDuplicateParentStateEnabled = true
    }

    init {
        addView(image)
    }

    fun setImageDrawable(drawable: Drawable?) {
        image.setImageDrawable(drawable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(image, widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            resolveSize(image.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(image.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        image.layout(paddingLeft, paddingTop, r - l - paddingRight, b - t - paddingBottom)
    }
}
