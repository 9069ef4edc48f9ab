/*
 * Wraps an optional options view and feeds it a chat element's quick options, once at construction
 * and again on each update. Data that is not an OptionsChatElement, including null, is passed on
 * as null items. Clearing, the exposed view and the options adapter are all delegated to the
 * wrapped view, and each does nothing when that view is null.
 */
package com.daldario.cloud.ui.views.chatelement

import android.view.View

import com.daldario.cloud.core.utils.ViewHolder
import com.daldario.cloud.ui.adapter.QuickOptionsAdapter
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.OptionsChatElement

@Deprecated("")
open class ElementOptionsViewHolder(
    private val optionsView: ChatElementOptionsAdapter? = null,
    dataElement: ContentChatElement? = null
) : ViewHolder, ElementOptionsHandler {

    init {
        updateOptions(dataElement as? OptionsChatElement)
    }

    private fun updateOptions(dataElement: OptionsChatElement?) {
        optionsView?.setItems(dataElement?.quickOptions)
    }

    override fun clear() {
        super.clear()
        optionsView?.clear()
    }

    override val view: View?
        get() = optionsView?.view

    override fun setOptionsAdapter(adapter: QuickOptionsAdapter) {
        optionsView?.setOptionsAdapter(adapter)
    }

    override fun update(data: Any?) {
        updateOptions(data as? OptionsChatElement)
    }
}
