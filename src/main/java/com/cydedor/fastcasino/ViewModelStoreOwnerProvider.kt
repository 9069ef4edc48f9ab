/*
 * Returns the activity's ViewModelStore on each call, fitting where a store-producing lambda is
 * expected.
 */
package com.cydedor.fastcasino

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreOwnerProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
