/*
 * Gives a function view of the activity's default ViewModelProvider.Factory; each invoke reads the
 * activity property again when called.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryExtra(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
