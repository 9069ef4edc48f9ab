/*
 * Reads the wrapped activity's ViewModelStore anew on every call, exposed as a Function0.
 */
package com.cydedor.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class HomeActivityStoreGetter1(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
