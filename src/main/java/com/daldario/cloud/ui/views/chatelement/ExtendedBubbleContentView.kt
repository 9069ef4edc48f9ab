/*
 * Bubble view that inflates an extra layout into the bubble, holding a read-more control and an
 * inline options container, and implements the read-more styling calls. inflateExtras must run
 * before any other member touches extrasBinding, because the lateinit property throws until it is
 * assigned. updateReadmore hands the view itself to the provider's customize callback, which can
 * then call the styling methods here. Int sizes for padding and margins are converted with px
 * before use.
 */
package com.daldario.cloud.ui.views.chatelement

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import com.daldario.cloud.core.utils.px
import com.daldario.cloud.core.utils.visibility
import com.daldario.cloud.ui.databinding.UnifiedBubbleExtraBinding
import com.daldario.cloud.ui.structure.configuration.ReadmoreUIProvider
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.elements.IncomingElementModel
import com.daldario.cloud.ui.utils.setStyleConfig
import com.daldario.cloud.ui.views.adapters.ReadmoreAdapter

@Deprecated("")
open class ExtendedBubbleContentView @JvmOverloads constructor(
    context: Context,
    bottomStatusBar: Boolean = true,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BubbleContentView(context, bottomStatusBar, attrs, defStyleAttr), ReadmoreAdapter, ExtendedBubbleContentAdapter {

    /**
     * Assigned only in inflateExtras.
     */
    lateinit var extrasBinding: UnifiedBubbleExtraBinding

    /**
     * The alignment is applied as FrameLayout gravity; it is ignored when the text's layout params
     * are of another type.
     */
    override fun alignReadmore(alignment: Int) {
        (extrasBinding.ceBubbleReadmoreText.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = alignment
        }
    }

    override fun enableReadmore(visible: Boolean, onPressed: (() -> Unit)?) {
        extrasBinding.ceBubbleReadmoreContainer.visibility(visible)
        // The listener is replaced on every call. When the control is hidden or no callback is
        // given, taps do nothing. After the callback runs, accessibility focus is cleared from the
        // text.
        extrasBinding.ceBubbleReadmoreText.setOnClickListener { view ->
            if (visible) {
                onPressed?.let {
                    it()
                    view.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null
                    )
                }
            }
        }
    }

    override val optionsContainer: ViewGroup?
        get() = extrasBinding.ceBubbleInternalOptions.root as? ViewGroup

    override fun inflateExtras() {
        // Attaching to bubbleView makes the extras a child of the bubble as soon as they are
        // inflated.
        extrasBinding = UnifiedBubbleExtraBinding.inflate(
            LayoutInflater.from(context),
            bubbleView,
            true
        )
    }

    override fun setReadmoreBackground(background: Drawable?) {
        extrasBinding.ceBubbleReadmoreContainer.background = background
    }

    override fun setReadmoreDrawable(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?
    ) {
        extrasBinding.ceBubbleReadmoreText.setCompoundDrawablesWithIntrinsicBounds(
            start, top, end, bottom
        )
    }

    override fun setReadmoreDrawablePadding(padding: Int) {
        extrasBinding.ceBubbleReadmoreText.compoundDrawablePadding = padding.px
    }

    override fun setReadmoreImageOnly() {
        extrasBinding.ceBubbleReadmoreText.apply {
            if (compoundDrawables.isEmpty()) return else text = ""
        }
    }

    /**
     * The margins are converted with px; nothing changes when the layout params are not margin
     * params.
     */
    override fun setReadmoreMargin(start: Int, top: Int, end: Int, bottom: Int) {
        (extrasBinding.ceBubbleReadmoreText.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.setMargins(start.px, top.px, end.px, bottom.px)
        }
    }

    override fun setReadmoreStyle(styleConfig: StyleConfig) {
        extrasBinding.ceBubbleReadmoreText.setStyleConfig(styleConfig)
    }

    override fun setTextBackground(background: Drawable?) {
        // The text background is handed to chatTextAdapter and is dropped when that adapter is
        // null.
        chatTextAdapter?.textBackground = background
    }

    override fun updateReadmore(
        uiConfigurations: ReadmoreUIProvider?,
        model: IncomingElementModel?
    ) {
        // Without a customize callback the view keeps its current read-more styling.
        uiConfigurations?.customize?.let {
            it.invoke(this@ExtendedBubbleContentView, model)
        }
    }
}
