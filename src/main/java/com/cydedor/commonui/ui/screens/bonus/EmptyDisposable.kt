package com.cydedor.commonui.ui.screens.bonus

import androidx.compose.runtime.DisposableEffectResult

/**
 * Returned when there is no timer, since DisposableEffect must still yield a result.
 */
class EmptyDisposable : DisposableEffectResult {
    override fun dispose() {
        // nothing to dispose for this case
    }
}
