/*
 * DisposableEffect result whose dispose does nothing, for effects needing no cleanup.
 */
package com.cydedor.commonui.ui.screens.account.bonusCode

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposableEffectResult : DisposableEffectResult {
    override fun dispose() {
        // nothing to clean up
    }
}
