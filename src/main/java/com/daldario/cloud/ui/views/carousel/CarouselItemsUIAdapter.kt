/*
 * Lists the styling hooks that a carousel customization callback can call on the items view:
 * alignment, text style, backgrounds, padding, minimum lines and card radius and elevation.
 */
package com.daldario.cloud.ui.views.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import com.daldario.cloud.ui.structure.configuration.StyleConfig

interface CarouselItemsUIAdapter {

    /**
     * The only member without a default; every setter defaults to doing nothing, so an implementer
     * overrides just the styles it supports.
     */
    val uiContext: Context?

    fun setOptionsHorizontalAlignment(gravity: Int) = Unit

    fun setOptionsVerticalAlignment(gravity: Int) = Unit

    fun setOptionsTextStyle(styleConfig: StyleConfig) = Unit

    fun setOptionsBackground(background: Drawable?) = Unit

    fun setOptionsPadding(left: Int, top: Int, right: Int, bottom: Int) = Unit

    fun setInfoTextAlignment(alignment: Int) = Unit

    fun setInfoTextBackground(background: Drawable?) = Unit

    fun setInfoTextStyle(styleConfig: StyleConfig) = Unit

    fun setInfoTitleTextStyle(styleConfig: StyleConfig) = Unit

    fun setInfoSubTitleMinLines(lines: Int) = Unit

    fun setInfoTitleMinLines(lines: Int) = Unit

    fun setItemBackground(background: Drawable?) = Unit

    fun setCardStyle(radius: Float, elevation: Float) = Unit

}
