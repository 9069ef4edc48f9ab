/*
 * Binds the quick-reply options of a QuickOptionsElement into an optional options view. The
 * adapter is created on the first bind that has options and reused after that, with its items
 * replaced on each later bind. Elements without options clear it.
 */
package com.daldario.cloud.ui.viewholder

import com.daldario.cloud.ui.adapter.QuickOptionsAdapter
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.QuickOptionsElement
import com.daldario.cloud.ui.viewholder.base.ChatElementViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.chatelement.ChatElementOptionsAdapter

open class QuickOptionsViewHolder(
    private val optionsView: ChatElementOptionsAdapter?,
    controller: UIElementController
) : ChatElementViewHolder(optionsView?.view, controller) {

    private var optionsAdapter: QuickOptionsAdapter? = null

    /**
     * The view is handed the adapter only when it is non-null. Passing null drops the holder's
     * reference but leaves the view's previous adapter in place.
     */
    fun setOptionsAdapter(value: QuickOptionsAdapter?) {
        this.optionsAdapter = value
        if (value != null) {
            optionsView?.setOptionsAdapter(value)
        }
    }

    override fun bind(element: ChatElement, position: Int, lastUnremovablePosition: Int) {
        (element as? QuickOptionsElement)?.apply {
            if (!options.isNullOrEmpty()) {
                if (optionsAdapter == null) {
                    val uiProvider = controller.elementUIProvider.incomingUIProvider.quickReplyUIProvider
                    setOptionsAdapter(QuickOptionsAdapter(options, statementResponse, uiProvider, controller))
                } else {
                    optionsAdapter?.setItems(options, statementResponse)
                }
            } else {
                optionsAdapter?.clear()
            }
        }
    }

    override fun clear() {
        optionsView?.clear()
        optionsAdapter?.clear()
    }
}
