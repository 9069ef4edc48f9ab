package com.daldario.cloud.ui.structure.handlers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Deprecated("To be removed in the future")
interface ViewModelSupplier {

    /**
     * May be null when no provider is available.
     */
    /** The provider of the chat's view models and the lifecycle owner to observe them with. */
    val viewModelProvider: Pair<ViewModelProvider?, LifecycleOwner?>?

    fun <T: ViewModel> getViewModel(viewModelType: Class<T>): T?
}
