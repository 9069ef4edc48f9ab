/*
 * Returns a supplier that reads the activity's view model store each time it is called.
 */
package com.cydedor.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ViewModelStoreProvider(activity: ComponentActivity): () -> ViewModelStore = { activity.viewModelStore }
