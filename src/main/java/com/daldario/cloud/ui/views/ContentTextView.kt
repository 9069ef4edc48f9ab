/*
 * Wraps one AppCompatTextView in a FrameLayout and exposes it through the element-content and
 * status-bar adapter interfaces. Text, link color and alignment go to the inner text view, while
 * the background drawable and padding apply to the frame itself. The time property is inert: reads
 * always give 0 and writes are dropped.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import com.daldario.cloud.ui.views.adapters.ElementContentAdapter
import com.daldario.cloud.ui.views.adapters.StatusbarAdapter

@Deprecated(
    "To redesign or/and remove",
    level = DeprecationLevel.WARNING
)
class ContentTextView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(
        context,
        attrs,
        defStyleAttr
    ),
    ElementContentAdapter,
    StatusbarAdapter {

    private val textView = AppCompatTextView(context)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    override var adaptSelectableText: Boolean = true

    init {
        if (textView.layoutParams == null) {
            textView.layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
        }
        // Uses the style resource from the XML style attribute as text appearance; with no
        // attributes it passes 0.
        TextViewCompat.setTextAppearance(textView, attrs?.styleAttribute ?: 0)
        addView(textView)
        adaptSelectableText = true
    }

    override var text: CharSequence?
        get() = textView.text
        set(value) {
            // Selectability is read on each assignment, so changing adaptSelectableText affects
            // only text set afterwards.
            textView.setTextIsSelectable(adaptSelectableText)
            textView.setText(value, TextView.BufferType.SPANNABLE)
        }

    override var textBackground: Drawable?
        get() = background
        set(value) {
            background = value
        }

    override var time: Long
        get() = 0L
        set(_) {}

    override fun setLinkTextColor(color: Int) {
        textView.setLinkTextColor(color)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super<FrameLayout>.setPadding(left, top, right, bottom)
    }

    override fun clear() {
        // Once the inherited clear has run, selection and link handling are switched off; the next
        // text assignment turns selection back on if adaptSelectableText is true.
        super<StatusbarAdapter>.clear()
        textView.setTextIsSelectable(false)
        textView.movementMethod = null
    }

    /**
     * Sets the inner view's gravity, so callers pass Gravity flags here.
     */
    override fun setTextAlignment(alignment: Int) {
        textView.gravity = alignment
    }
}
