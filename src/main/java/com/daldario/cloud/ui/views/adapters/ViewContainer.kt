package com.daldario.cloud.ui.views.adapters

import android.content.Context
import android.view.View

@Deprecated("")
interface ViewContainer {
    fun clear() {}

    fun getViewContext(): Context =
        getView().context

    /**
     * Throws ClassCastException unless the implementing class is a View or overrides this.
     */
    fun getView(): View =
        this as View
}
