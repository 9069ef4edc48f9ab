/*
 * Builds carousel item views. A replaceable factory creates the adapter, and a default style
 * lambda sets colors, fonts, alignment, padding and card shape. The result is wrapped in a
 * CarouselItemsHolder, which is filled from chat data when data is given. Swap overrideFactory to
 * supply another CarouselItemsAdapter implementation.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.daldario.cloud.core.utils.ViewHolder
import com.daldario.cloud.core.utils.toPx
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.elements.CarouselChatElement
import com.daldario.cloud.ui.structure.elements.CarouselElementModel
import com.daldario.cloud.ui.views.carousel.CarouselItemsAdapter
import com.daldario.cloud.ui.views.carousel.CarouselItemsHolder
import com.daldario.cloud.ui.views.carousel.CarouselItemsUIAdapter
import com.daldario.cloud.ui.views.carousel.CarouselItemsView

class CarouselItemsUIProvider : UIProvider<CarouselItemsUIProvider.CarouselFactory, CarouselItemsUIAdapter, CarouselElementModel?>(){

    /**
     * The default factory returns a CarouselItemsView. Each call to internal_getCarouselItemsArea
     * reads this field, so replacing it changes every adapter built afterwards.
     */
    override var overrideFactory : CarouselFactory = object : CarouselFactory {
        override fun createItemsAdapter(context: Context): CarouselItemsAdapter {
            return CarouselItemsView(context)
        }
    }

    init {
        // Each uiContext!! throws if the adapter has no UI context when this lambda runs, so the
        // adapter must already be tied to a context.
        baseConfig = {
            it.apply {
                setInfoTitleTextStyle(StyleConfig(16, ContextCompat.getColor(it.uiContext!!, R.color.carousel_items_info_foreground), Typeface.DEFAULT_BOLD))
                setInfoTextStyle(StyleConfig(14, ContextCompat.getColor(it.uiContext!!, R.color.carousel_items_info_foreground), Typeface.DEFAULT))
                setInfoTextAlignment(Gravity.LEFT)
                setInfoTextBackground(ColorDrawable(ContextCompat.getColor(it.uiContext!!, R.color.carousel_items_back)))
                setOptionsHorizontalAlignment(Gravity.START)
                setOptionsVerticalAlignment(Gravity.TOP)
                setOptionsPadding(6, 6, 6, 6)
                setOptionsBackground(ContextCompat.getDrawable(it.uiContext!!, R.drawable.c_item_option_back)?.mutate())
                setOptionsTextStyle(StyleConfig(15, ContextCompat.getColor(it.uiContext!!, R.color.carousel_items_inner_options_foreground)))
                setItemBackground(ColorDrawable(ContextCompat.getColor(it.uiContext!!, R.color.carousel_items_back)))
                // The 10 and the 5 go through toPx and are then turned into Float, because
                // setCardStyle takes floats.
                setCardStyle(10.toPx().toFloat(),5.toPx().toFloat())
                setInfoTitleMinLines(1)
                setInfoSubTitleMinLines(2)
            }
        }
    }

    fun internal_getCarouselItemsArea(context: Context,  carouselChatData: CarouselChatElement?): ViewHolder {
        // The configured adapter is cast back to CarouselItemsAdapter; if configure returns
        // another type, the cast throws ClassCastException.
        return getCarouselItemsHolder(carouselChatData, configure.invoke(overrideFactory.createItemsAdapter(context)) as CarouselItemsAdapter)
    }

    private fun getCarouselItemsHolder(carouselChatData: CarouselChatElement?,
                                       carouselItemsAdapter: CarouselItemsAdapter): ViewHolder {
        val carouselItemsHolder = CarouselItemsHolder(carouselItemsAdapter)
        // With null data the holder is returned without calling update.
        carouselChatData?.let {
            carouselItemsHolder.update(it)
        }
        return carouselItemsHolder
    }
    interface CarouselFactory {
        fun createItemsAdapter(context: Context): CarouselItemsAdapter
    }

}
