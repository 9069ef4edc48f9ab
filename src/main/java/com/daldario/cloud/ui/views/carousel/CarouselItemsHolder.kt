/*
 * Binds a CarouselChatElement to a carousel items adapter and sends taps on its items to a
 * UIElementController. The controller is stored by setElementController and looked up again each
 * time a tap fires, so events go to whichever controller is set at that moment. update applies the
 * configured carousel customization, loads the items and then installs the listeners. clear
 * empties the items and asks the same provider to revert its changes, so the two calls pair up
 * around reuse of the holder.
 */
package com.daldario.cloud.ui.views.carousel

import android.view.View
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.integration.core.IncomingElementEvent
import com.daldario.cloud.ui.structure.elements.CarouselChatElement
import com.daldario.cloud.ui.structure.elements.CarouselElementModel
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.OptionActionListener

/**
 * Holder of the carousel items view
 */
open class CarouselItemsHolder(
    private val itemsView: CarouselItemsAdapter? = null
) : ElementControlledViewHolder {

    private var elementController: UIElementController? = null

    open fun getElementController(): UIElementController? = elementController

    override fun setElementController(elementController: UIElementController?) {
        this.elementController = elementController
    }

    /**
     * Data that is not a CarouselChatElement, or a holder built without itemsView, leaves the view
     * untouched; in every case the holder itself is returned.
     */
    override fun update(data: Any?): CarouselItemsHolder {
        (data as? CarouselChatElement)?.let {
            itemsView?.run {
                // apply the configured carousel UI customization, if any
                (getElementController()
                    ?.elementUIProvider
                    ?.incomingUIProvider
                    ?.carouselUIProvider
                    ?.customize
                    ?.invoke(this, data as? CarouselElementModel) as CarouselItemsUIAdapter?)

                setData(it.items, it.articleId)
                setOptionActionListener(object : OptionActionListener {
                    // The position argument is dropped; the event carries only the element's chat
                    // statement, the action name and the chosen option.
                    override fun onSelected(option: QuickOption, position: Int) {
                        getElementController()?.handleEvent(
                            "user_action",
                            IncomingElementEvent(
                                it.chatStatement,
                                "option_selection",
                                option
                            )
                        )
                    }
                })
                setItemActionListener(object : ItemListener {
                    override fun onImageClicked(url: String) {
                        getElementController()?.handleEvent(
                            "user_action",
                            IncomingElementEvent(
                                (data as CarouselChatElement).chatStatement,
                                "link_clicked",
                                url
                            )
                        )
                    }
                })
                view.invalidate()
            }
        }
        return this
    }

    override val view: View?
        get() = itemsView?.view

    override fun clear() {
        itemsView?.run {
            clear()
            getElementController()?.elementUIProvider?.incomingUIProvider?.carouselUIProvider?.revertChanges(this)
        }
    }

    /**
     * Forwards only when the holder's view itself implements CarouselItemsAdapter, as
     * CarouselItemsView does; otherwise the call does nothing.
     */
    fun setItemsOptionActionListener(listener: OptionActionListener?) {
        (view as? CarouselItemsAdapter)?.setOptionActionListener(listener)
    }

}
