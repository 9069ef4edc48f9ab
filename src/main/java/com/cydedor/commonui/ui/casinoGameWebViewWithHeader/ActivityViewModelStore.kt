/*
 * Wraps a ComponentActivity as a function returning its ViewModelStore, read when invoked rather
 * than at construction.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
