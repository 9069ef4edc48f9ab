/*
 * Adds one text-background setter, which is also a no-op unless overridden.
 */
package com.daldario.cloud.ui.views.adapters

import android.graphics.drawable.Drawable

@Deprecated("")
interface ExtendedBubbleContentUIAdapter : BubbleContentUIAdapter {
    fun setTextBackground(background: Drawable?) {}
}
