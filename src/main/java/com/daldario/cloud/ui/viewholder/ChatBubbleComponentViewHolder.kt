/*
 * Binds chat bubble elements by running the base bubble binding first and then passing the element
 * to a component holder that owns the bubble's view. The holder receives the controller once, at
 * construction. An options element loses its quick options unless it sits at the last unremovable
 * position. Clearing resets the base state before the holder.
 */
package com.daldario.cloud.ui.viewholder

import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.OptionsChatElement
import com.daldario.cloud.ui.viewholder.base.BubbleViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.chatelement.ChatElementComponentHolder

@Deprecated("")
internal open class ChatBubbleComponentViewHolder(
    private val bubbleComponentHolder: ChatElementComponentHolder,
    uiElementController: UIElementController
) : BubbleViewHolder(bubbleComponentHolder.view, uiElementController, null) {

    init {
        // The holder gets the controller here, so it is in place before any bind or update reaches
        // it.
        bubbleComponentHolder.setElementController(uiElementController)
    }

    override fun bind(element: ChatElement, position: Int, lastUnremovablePosition: Int) {
        super.bind(element, position, lastUnremovablePosition)

        // The branch order matters: an element matching both types takes the options branch. An
        // element of neither type gets only the base binding.
        when (element) {
            is OptionsChatElement -> {
                // quick options are kept only on the last unremovable element
                if (position != lastUnremovablePosition) {
                    // This runs before update, so the holder renders the element without quick
                    // options.
                    element.clearQuickOptions()
                }
                bubbleComponentHolder.update(element)
            }
            is ContentChatElement -> bubbleComponentHolder.update(element)
        }
    }

    override fun clear() {
        super.clear()
        bubbleComponentHolder.clear()
    }
}
