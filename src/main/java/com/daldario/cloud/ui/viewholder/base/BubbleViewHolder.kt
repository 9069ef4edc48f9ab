/*
 * Base holder for chat bubbles that applies the controller's default text and timestamp styles to
 * an optional content adapter. Styles are applied once at construction and again on every bind, so
 * a recycled holder is restyled before it shows a new element. Subclasses override
 * setDefaultStyles to style their own fields.
 */
package com.daldario.cloud.ui.viewholder.base

import android.view.View
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.adapters.ElementContentAdapter

/**
 *  Base ViewHolder for chat bubbles.
 */
@Deprecated("Deprecated")
abstract class BubbleViewHolder(itemView: View?, controller: UIElementController, val bubbleText: ElementContentAdapter? = null) : ChatElementViewHolder(itemView, controller) {

    init {
        setDefaultStyles(controller.textStyleConfig, controller.timestampStyle)
    }

    /**
     * Re-reads the styles from the controller so that changes since construction reach rebound
     * holders.
     */
    override fun bind(element: ChatElement, position: Int, lastUnremovablePosition: Int) {
        setDefaultStyles(controller.textStyleConfig, controller.timestampStyle)
    }

    /**
     * Updates styles for fields which does not have custom style.
     */
    protected open fun setDefaultStyles(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        // A null adapter means there is no bubble text, so nothing is styled.
        bubbleText?.setDefaultStyle(styleConfig, timestampStyle)
    }
}
