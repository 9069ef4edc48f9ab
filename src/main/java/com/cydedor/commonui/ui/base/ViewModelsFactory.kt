package com.cydedor.commonui.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory whose subclasses build the view models they know in abstractFactory and return null for
 * any other class.
 */
abstract class ViewModelsFactory : ViewModelProvider.Factory {

    abstract fun abstractFactory(modelClass: Class<*>): Any?

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // T is erased to ViewModel, so as? only checks for a ViewModel. Null or a non-ViewModel
        // result throws here.
        return abstractFactory(modelClass) as? T
            ?: throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
