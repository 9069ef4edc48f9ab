package com.daldario.cloud.ui.views

import android.content.Context
import android.view.View

/**
 * A component showing a list of items with selectable options.
 */
interface OptionsContainer<T> {

    /** The view showing the items: the container itself when it is a view. */
    val view: View
        get() = this as View

    /** The context the items are shown in; a view's own context by default. */
    val viewContext: Context?
        get() = (this as? View)?.context

    /**
     * Every member defaults to a no-op, so implementers override only what they need. The default
     * view casts this, so a container that is not a View must override view.
     */
    fun setItems(dataItems: List<T>?) = Unit

    fun setOptionActionListener(listener: OptionActionListener?) = Unit

    fun clear() = Unit
}
