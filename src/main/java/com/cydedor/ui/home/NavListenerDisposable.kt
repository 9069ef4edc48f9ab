/*
 * Undoes a navigation destination-change listener registration when a Compose DisposableEffect
 * ends.
 */
package com.cydedor.ui.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController

class NavListenerDisposable(
    private val controller: NavController,
    private val listener: NavController.OnDestinationChangedListener
) : DisposableEffectResult {
    override fun dispose() {
        // Removal matches the exact listener instance given to the constructor.
        controller.removeOnDestinationChangedListener(listener)
    }
}
