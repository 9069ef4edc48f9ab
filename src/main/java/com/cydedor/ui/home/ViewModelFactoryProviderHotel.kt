/*
 * Exposes the activity's default ViewModelProvider.Factory as a no-argument function.
 */
package com.cydedor.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Function0<ViewModelProvider.Factory> - delegates to defaultViewModelProviderFactory
class ViewModelFactoryProviderHotel(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * The property is read fresh on each call, and nothing is cached.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
