package com.daldario.cloud.ui.views.carousel

import android.content.Context
import com.daldario.cloud.integration.bot.models.MultiAnswerItem
import com.daldario.cloud.ui.views.OptionsContainer

/**
 * Adapter interface for carousel items.
 */
interface CarouselItemsAdapter : OptionsContainer<MultiAnswerItem>, CarouselItemsUIAdapter {

    /**
     * The UI context is the view context of this adapter.
     */
    override val uiContext: Context?
        get() = viewContext

    /**
     * Set data with its article id for creating carousel view.
     */
    fun setData(dataItems: List<MultiAnswerItem>?, articleId: String) = Unit

    /**
     * Set callback listener for click events.
     */
    fun setItemActionListener(listener: ItemListener?) = Unit
}
