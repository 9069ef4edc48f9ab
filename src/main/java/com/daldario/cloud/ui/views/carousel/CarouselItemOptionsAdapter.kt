/*
 * Fills a card's options layout through the base OptionsAdapter. When the first option is the
 * DUMMY placeholder, its view is hidden but still takes up space. A solid-colour options
 * background is then copied onto the layout.
 */
package com.daldario.cloud.ui.views.carousel

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.views.OptionsAdapter
import com.daldario.cloud.ui.views.OptionsProperties

internal class CarouselItemOptionsAdapter : OptionsAdapter() {

    fun setOptions(
        layout: LinearLayout,
        innerOptions: List<QuickOption?>?,
        optionLayoutRes: Int,
        itemProperties: OptionsProperties
    ) {
        super.setOptions(
            layout,
            innerOptions,
            optionLayoutRes,
            R.id.c_item_inner_options_text,
            itemProperties
        )
        val needToShowPlaceHolder =
            if (layout.childCount > 0) innerOptions?.get(0)?.type == "DUMMY" else false
        val dummyOptionView = if (needToShowPlaceHolder) layout else null
        // INVISIBLE rather than GONE keeps the placeholder's space, so cards without options keep
        // the same height.
        dummyOptionView?.getChildAt(0)?.visibility = View.INVISIBLE
        val optionsBackground = itemProperties.optionsBackground
        val backgroundDrawable: Drawable? =
            if (optionsBackground is ColorDrawable) optionsBackground else null
        // Only ColorDrawable backgrounds are applied, and newDrawable gives this layout its own
        // Drawable instance instead of the shared object.
        backgroundDrawable?.constantState?.let {
            layout.background = it.newDrawable()
        }
    }

    companion object
}
