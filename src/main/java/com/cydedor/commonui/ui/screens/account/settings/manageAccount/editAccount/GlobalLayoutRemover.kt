/*
 * Ends a DisposableEffect by removing its global-layout listener from the ViewTreeObserver when
 * the effect is disposed.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class GlobalLayoutRemover(
    private val observer: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        observer.removeOnGlobalLayoutListener(listener)
    }
}
