package com.cydedor.commonui.ui

import androidx.compose.runtime.DisposableEffectResult

import com.cydedor.commonui.ui.theme.MozzartTheme

import kotlinx.coroutines.flow.update

// Re-enables global scrolling when the picker leaves the composition
class ScrollLockEffect() : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition and restores global scrolling that the picker turned
     * off.
     */
    override fun dispose(){
        MozzartTheme.enableGlobalScroll.update { true }
    }
}
