/*
 * Hosts a carousel chat element and, when the autoFill attribute is set, builds its own content in
 * the constructor through CarouselBuilder. The builder creates a bubble view and a carousel items
 * view and prepares holders, which are applied under their ids, followed by a layout request and
 * the builder's display customization. setCarouselItemOptionListener later reaches the items
 * holder through the same id table, and ViewsLayoutParams supplies the default constraints for the
 * info and items views.
 */
package com.daldario.cloud.ui.views.carousel

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldario.cloud.core.utils.toPx
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.elements.CarouselChatElement
import com.daldario.cloud.ui.views.OptionActionListener
import com.daldario.cloud.ui.views.chatelement.ChatElementView

/**
 * Chat element view that displays carousel items
 */
class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChatElementView(context, attrs, defStyleAttr), CarouselViewHolder {

    private val carouselChatData: CarouselChatElement?
        get() = elementData as? CarouselChatElement

    init {
        // autoFill stays false when there are no XML attributes or when reading them fails; the
        // typed array is recycled in every case.
        var autoFill = false
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CarouselView, 0, 0)
            try {
                autoFill = array.getBoolean(R.styleable.CarouselView_autoFill, false)
            } catch (e: Exception) {
                Log.d("CarouselView", "attributes fetching failure: " + e.message)
            } finally {
                array.recycle()
            }
        }

        if (autoFill) {
            CarouselBuilder(this)
                .apply {
                    bubbleView()
                    carouselItemsView()
                    prepareHolders(context)
                }
                .let { helper ->
                    val carouselView =
                        (helper.chatElementView as? CarouselView
                            ?: CarouselView::class.java
                                .getConstructor(Context::class.java)
                                .newInstance(context)) as ChatElementView

                    for (it in helper.holders) {
                        it.holder?.let { holder ->
                            with(helper) { carouselView.applyHolder(holder, it.id, null) }
                        }
                    }
                    carouselView.requestLayout()
                    helper.customizeDisplay(carouselView)
                }
        }

    }

    /**
     * Does nothing when no CarouselItemsHolder is registered under the carousel items id; returns
     * this for chaining.
     */
    fun setCarouselItemOptionListener(listener: OptionActionListener?): CarouselView {
        (viewHolders[R.id.carousel_items_view] as? CarouselItemsHolder)?.setItemsOptionActionListener(
            listener
        )
        return this
    }

    companion object

    object ViewsLayoutParams {
        /**
         * Each read builds a fresh instance, so a caller can change its copy without touching the
         * defaults.
         */
        val infoDefaultLayoutParams: ConstraintLayout.LayoutParams
            get() = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
                .apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    leftMargin = 4.toPx()
                }

        val itemsDefaultLayoutParams: ConstraintLayout.LayoutParams
            get() = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
                .apply {
                    // Sits between the bubble and options views; goneTopMargin keeps the same top
                    // gap when the bubble is gone, and goneBottomMargin removes the bottom gap
                    // when the options view is gone.
                    topToBottom = R.id.chat_element_bubble_view
                    bottomToTop = R.id.chat_element_options_view
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 8.toPx()
                    goneTopMargin = 8.toPx()
                    goneBottomMargin = 0
                }
    }

}
