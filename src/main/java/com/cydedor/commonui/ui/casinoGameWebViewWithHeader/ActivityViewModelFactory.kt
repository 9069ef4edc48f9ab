/*
 * Supplies the activity's default ViewModelProvider.Factory as a function, asking the activity for
 * it each time invoke runs.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
