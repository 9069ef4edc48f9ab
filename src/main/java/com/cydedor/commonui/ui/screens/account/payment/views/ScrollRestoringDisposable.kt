package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.runtime.DisposableEffectResult
import com.cydedor.commonui.ui.theme.MozzartTheme
import kotlinx.coroutines.flow.update

// On dispose, notifies the dismiss callback and re-enables global scrolling
internal class ScrollRestoringDisposable(private val onDismissClick: () -> Unit) : DisposableEffectResult {
    /**
     * Runs when the dialog content leaves composition, whatever caused it.
     */
    override fun dispose() {
        onDismissClick()
        // Runs after the callback, so scrolling is enabled again once the dialog is gone.
        MozzartTheme.enableGlobalScroll.update { true }
    }
}
