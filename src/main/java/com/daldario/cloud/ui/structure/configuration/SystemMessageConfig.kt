/*
 * Holds the background, selectable-text flag, text style and alignment for a system message, and
 * clone goes through the copy constructor.
 */
package com.daldario.cloud.ui.structure.configuration

import android.graphics.drawable.Drawable

import com.daldario.cloud.ui.views.adapters.BasicUIAdapter

@Deprecated("System messages UI configuration is deprecated")
class SystemMessageConfig : BasicUIAdapter, Cloneable{
    override var uiBackground: Drawable? = null
    var adaptSelectableText : Boolean = true
    var styleConfig: StyleConfig? = null
    var alignment: Int? = null

    constructor()

    public override fun clone(): Any {
        return SystemMessageConfig(this)
    }

    @Suppress("CopyConstructorMissesField")
    constructor(systemMessageConfig: SystemMessageConfig) : this() {
        // A fresh drawable from constantState keeps copies from sharing one instance, and the
        // color filter is carried over; a background without constantState gives null.
        uiBackground = systemMessageConfig.uiBackground?.constantState?.newDrawable()?.apply {
            colorFilter = systemMessageConfig.uiBackground?.colorFilter
        }
        styleConfig = systemMessageConfig.styleConfig?.let{ StyleConfig(it.size, it.color, it.font) }
        alignment = systemMessageConfig.alignment
    }
}
