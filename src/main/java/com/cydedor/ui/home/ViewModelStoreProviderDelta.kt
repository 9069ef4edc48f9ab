/*
 * Exposes the activity's ViewModelStore as a no-argument function.
 */
package com.cydedor.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Function0<ViewModelStore> - delegates to viewModelStore
class ViewModelStoreProviderDelta(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * The store is looked up on each call and is not cached here.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
