/*
 * Shows a quick-reply element's options through an optional options view. The adapter is created
 * on the first bind that has replies, and assigning it through the setter attaches it to the view.
 * Later binds only replace its items. Binding an element with no replies clears the adapter, and
 * other element types are ignored.
 */
package com.daldario.cloud.ui.viewholder

import com.daldario.cloud.ui.adapter.QuickOptionsAdapter
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.QuickReplyChatElement
import com.daldario.cloud.ui.viewholder.base.ChatElementViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.chatelement.ChatElementOptionsAdapter

@Deprecated("")
internal class QuickReplyViewHolder(optionsView: ChatElementOptionsAdapter?, controller: UIElementController) :
    ChatElementViewHolder(optionsView?.view, controller) {

    var optionsView: ChatElementOptionsAdapter? = optionsView

    var optionsAdapter: QuickOptionsAdapter? = null
        set(value) {
            field = value
            // Assigning null leaves whatever adapter the view already has.
            value?.let { optionsView?.setOptionsAdapter(it) }
        }

    override fun bind(element: ChatElement, position: Int, lastUnremovablePosition: Int) {
        if (element is QuickReplyChatElement) {
            if (element.quickReplies.isNotEmpty()) {
                val currentAdapter = optionsAdapter
                if (currentAdapter == null) {
                    val quickOptions = element.quickReplies.toQuickOptions()
                    optionsAdapter = QuickOptionsAdapter(
                        quickOptions,
                        element.chatStatement,
                        controller.elementUIProvider.incomingUIProvider.quickReplyUIProvider,
                        controller
                    )
                } else {
                    // Reusing the adapter keeps its UI provider and controller, and only the items
                    // and chat statement change.
                    currentAdapter.setItems(element.quickReplies.toQuickOptions(), element.chatStatement)
                }
            } else {
                optionsAdapter?.clear()
            }
        }
    }

    /**
     * The adapter stays assigned after clearing, so the next bind reuses it through setItems.
     */
    override fun clear() {
        optionsView?.clear()
        optionsAdapter?.clear()
    }
}
