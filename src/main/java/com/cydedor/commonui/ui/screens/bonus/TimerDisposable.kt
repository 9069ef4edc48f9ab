/*
 * Ties a CountDownTimer to a Compose effect and cancels the timer when the effect is disposed.
 */
package com.cydedor.commonui.ui.screens.bonus

import android.os.CountDownTimer
import androidx.compose.runtime.DisposableEffectResult

class TimerDisposable(private val timer: CountDownTimer) : DisposableEffectResult {
    override fun dispose() {
        timer.cancel()
    }
}
