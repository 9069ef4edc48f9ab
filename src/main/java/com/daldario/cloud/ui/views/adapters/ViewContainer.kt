/*
 * Lets a View expose itself. Unless view is overridden, it casts this, so a non-View implementer
 * throws ClassCastException.
 */
package com.daldario.cloud.ui.views.adapters

import android.content.Context
import android.view.View

@Deprecated("")
interface ViewContainer {
    fun clear() {}

    val viewContext: Context
        get() = view.context

    val view: View
        get() = this as View
}
