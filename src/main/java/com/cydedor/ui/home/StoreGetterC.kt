/*
 * Returns the activity's own ViewModelStore, read afresh on every invocation.
 */
package com.cydedor.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreGetterC(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
