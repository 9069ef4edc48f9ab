/*
 * Pairs a layout resource with an inner view id, which defaults to View.NO_ID, and inflates that
 * layout against a parent.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

@Deprecated("")
open class ViewInfo(@LayoutRes val layoutRes: Int, @IdRes val innerActiveViewId: Int = View.NO_ID) {
    fun inflate(context: Context, parent: ViewGroup, attachToRoot: Boolean = false): View {
        // When attachToRoot is false, the parent only supplies layout params, and the returned
        // view is not yet added.
        return LayoutInflater.from(context).inflate(layoutRes, parent, attachToRoot)
    }
}
