/*
 * Holds a view's background drawable and text style; copying gives the copy its own Drawable
 * instance and StyleConfig object.
 */
package com.daldario.cloud.ui.structure.configuration

import android.graphics.drawable.Drawable
import com.daldario.cloud.ui.views.adapters.BasicUIAdapter

@Deprecated("CustomViewConfig can only be used internally and will be removed in one of the future releases.")
open class CustomViewConfig() : BasicUIAdapter, Cloneable {

    constructor(customViewConfig: CustomViewConfig) : this() {
        // Creates a new drawable from the source's constant state and applies the source's color
        // filter to it.
        uiBackground =
            customViewConfig.uiBackground?.constantState?.newDrawable()?.apply {
                colorFilter = customViewConfig.uiBackground?.colorFilter
            }
        styleConfig = customViewConfig.styleConfig?.run {
            StyleConfig(size, color, font)
        }
    }

    override var uiBackground: Drawable? = null
    var styleConfig: StyleConfig? = null

    /**
     * Cloning goes through the copy constructor, not Object.clone.
     */
    override fun clone(): Any = CustomViewConfig(this)
}
