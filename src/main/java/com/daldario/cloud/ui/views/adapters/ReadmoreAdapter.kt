/*
 * Groups optional styling hooks for a read-more control: alignment, image-only mode, text style,
 * background, four compound drawables, margin and drawable padding. Every body is empty, so
 * implementers override only the parts they render.
 */
package com.daldario.cloud.ui.views.adapters

import android.graphics.drawable.Drawable
import com.daldario.cloud.ui.structure.configuration.StyleConfig

@Deprecated("")
interface ReadmoreAdapter {
    fun alignReadmore(alignment: Int) {}

    fun setReadmoreImageOnly() {}

    fun setReadmoreStyle(styleConfig: StyleConfig) {}

    fun setReadmoreBackground(background: Drawable?) {}

    fun setReadmoreDrawable(
        leftDrawable: Drawable?,
        topDrawable: Drawable?,
        rightDrawable: Drawable?,
        bottomDrawable: Drawable?,
    ) {}

    fun setReadmoreMargin(left: Int, top: Int, right: Int, bottom: Int) {}

    fun setReadmoreDrawablePadding(padding: Int) {}
}
