/*
 * Hands out the activity's ViewModelStore on each invocation, reading it at call time rather than
 * at construction.
 */
package com.cydedor.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class HomeActivityStoreGetter(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
