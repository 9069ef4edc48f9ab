/*
 * Returns the activity's default ViewModel factory on each call, fitting where a factory-producing
 * lambda is expected.
 */
package com.cydedor.fastcasino

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
