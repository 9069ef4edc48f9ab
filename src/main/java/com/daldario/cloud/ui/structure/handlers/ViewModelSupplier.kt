package com.daldario.cloud.ui.structure.handlers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Deprecated("To be removed in the future")
interface ViewModelSupplier {

    /**
     * May be null when no provider is available.
     */
    val viewModelProvider: ViewModelProvider?

    fun <T: ViewModel> getViewModel(viewModelType: Class<T>): T?
}
