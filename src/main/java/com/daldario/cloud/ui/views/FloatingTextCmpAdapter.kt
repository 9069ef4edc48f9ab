/*
 * Adapter contract whose methods all default to no-ops, so implementers override only what they
 * support; Defaults keeps every default.
 */
package com.daldario.cloud.ui.views

import android.graphics.drawable.Drawable

import com.daldario.cloud.core.utils.dp
import com.daldario.cloud.ui.structure.configuration.StyleConfig

@Deprecated(
    "To redesign or/and remove",
    level = DeprecationLevel.WARNING
)
interface FloatingTextCmpAdapter<DATA> : PortableCmpAdapter<DATA> {

    fun setDrawable(drawableConfig: DrawableConfig) {}

    fun locateOnTop() {}

    fun setTextStyle(styleConfig: StyleConfig) {}

    /**
     * Wraps the drawable with a default padding of 5 dp and passes it to the config overload.
     */
    fun setDrawable(drawable: Drawable?, compoundDrawablePadding: Int = 5.dp) {
        setDrawable(DrawableConfig(drawable).also { it.compoundDrawablesPadding = compoundDrawablePadding })
    }

    class Defaults<DATA> : FloatingTextCmpAdapter<DATA>
}
