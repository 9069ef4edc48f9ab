package com.daldario.cloud.ui.views.carousel

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldario.cloud.core.utils.ViewHolder
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.views.chatelement.ChatElementView

/**
 * Builds a carousel element: the incoming bubble plus the carousel items below it. A holder not
 * supplied is created on [prepareHolders] (a [CarouselItemsView] for the items).
 */
@Deprecated("")
open class CarouselBuilder(carouselView: ChatElementView? = null) : ChatElementView.IncomingBuilder() {

    /**
     * Null until carouselItemsView is called; only then is the items holder listed and prepared.
     */
    protected var carouselItemsHolder: ViewHolderData? = null

    init {
        chatElementView = carouselView
    }

    fun carouselItemsView(
        holder: ViewHolder? = null,
        layoutParams: ConstraintLayout.LayoutParams? = CarouselView.ViewsLayoutParams.itemsDefaultLayoutParams
    ) = apply {
        carouselItemsHolder = ViewHolderData(holder, R.id.carousel_items_view, layoutParams)
    }

    override fun listHolders(): List<ViewHolderData> = super.listHolders() + listOfNotNull(carouselItemsHolder)

    override fun prepareHolders(context: Context) {
        // The created view takes the holder's id, and its layout params only when they are not
        // null.
        carouselItemsHolder?.takeIf { it.holder == null }?.let { holderData ->
            holderData.holder = CarouselItemsHolder(CarouselItemsView(context).also { view ->
                holderData.layoutParams?.let { view.layoutParams = it }
                view.id = holderData.id
            })
        }
        // Called last, so the items holder exists before the inherited preparation runs.
        super.prepareHolders(context)
    }
}
