/*
 * Returns the activity's ViewModelStore through invoke, reading the property at call time, not
 * when constructed.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreAlt(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
