package com.daldario.cloud.ui.views

import android.graphics.drawable.Drawable
import com.daldario.cloud.ui.components.ChatComponent

/**
 * A chat component that can be placed around the chat: [positionInChat] says where (0 top,
 * 2 above the input field, anything else at the end; -1 lets the chat decide), the rest how it
 * looks. Every member has a no-op default.
 */
@Deprecated("Press Cmp to open Component Framework")
interface PortableCmpAdapter<DATA> : ChatComponent<DATA> {

    /**
     * The default getter always returns -1 and the setter drops the value, so an implementation
     * must override both to keep a position.
     */
    var positionInChat: Int
        get() = -1
        set(_) = Unit

    /** Gravity of the component's content. */
    fun gravity(gravity: Int) = Unit

    /** Gravity of the component within its container. */
    fun layoutGravity(gravity: Int) = Unit

    fun setBackground(background: Drawable?) = Unit

    /** Margins in dp. */
    fun setMargin(left: Int, top: Int, right: Int, bottom: Int) = Unit

    /** Paddings in dp. */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = Unit
}
