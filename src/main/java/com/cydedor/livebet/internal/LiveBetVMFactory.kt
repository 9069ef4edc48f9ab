/*
 * Lets the ViewModel framework obtain a LiveBetViewModel from an injected Provider. create ignores
 * the requested class and casts whatever the provider returns, so it serves LiveBetViewModel
 * alone.
 */
package com.cydedor.livebet.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydedor.livebet.LiveBetViewModel
import javax.inject.Inject
import javax.inject.Provider

class LiveBetVMFactory @Inject constructor(
    private val myViewModelProvider: Provider<LiveBetViewModel>
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return myViewModelProvider.get() as T
    }
}
