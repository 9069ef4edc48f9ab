/*
 * Declares one mutable, nullable background drawable for UI adapters.
 */
package com.daldario.cloud.ui.views.adapters

import android.graphics.drawable.Drawable

@Deprecated("")
interface BasicUIAdapter {
    var uiBackground: Drawable?
}
