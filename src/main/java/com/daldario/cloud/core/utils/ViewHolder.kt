/*
 * Holds an optional view, derives its context from it, and accepts untyped updates.
 */
package com.daldario.cloud.core.utils

import android.content.Context
import android.view.View

@Deprecated("")
interface ViewHolder {

    val view: View?
    val viewContext: Context?
        get() = view?.context

    fun clear() { }

    fun update(data: Any?): Any?
}
