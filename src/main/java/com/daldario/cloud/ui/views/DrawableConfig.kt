/*
 * Mutable holder for a drawable, its placement (default 0) and optional compound padding.
 */
package com.daldario.cloud.ui.views

import android.graphics.drawable.Drawable

@Deprecated(
    "To redesign or/and remove",
    level = DeprecationLevel.WARNING
)
class DrawableConfig(var drawable: Drawable? = null) {
    var drawableLocation: Int? = 0
    var compoundDrawablesPadding: Int? = null
}
