package com.daldario.cloud.ui.views.chatelement

import com.daldario.cloud.core.utils.ViewHolder
import com.daldario.cloud.ui.adapter.QuickOptionsAdapter
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

/**
 * Interface for controlling any component of the chat element's UI
 */
@Deprecated("Do not use this method instead of [ElementPresenter].")
interface ChatElementComponentHolder : ViewHolder {

    /**
     * Set the margins for any component, it can be encapsulated in some container (e.g., CardView)
     */
    fun setMargins(left: Int, top: Int, right: Int, bottom: Int)

    /**
     * Set the alignment parameters for any component, it can be encapsulated in some container (e.g., CardView)
     */
    @ChatElementAlignment
    fun setComponentAlignment(alignment: Int)

    /**
     * Set the adapter for options if any exist.
     */
    fun setQuickOptionsAdapter(adapter: QuickOptionsAdapter) : Any? = null

    /**
     * Does nothing by default; implementations needing the controller override it.
     */
    fun setElementController(elementController: UIElementController?) {}
}
