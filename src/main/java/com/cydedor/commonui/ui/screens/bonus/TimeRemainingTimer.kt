/*
 * An Android CountDownTimer that ticks every second, writes the milliseconds left into a Compose
 * long state, and sets it to zero on finish.
 */
package com.cydedor.commonui.ui.screens.bonus

import android.os.CountDownTimer
import androidx.compose.runtime.MutableLongState

class TimeRemainingTimer(
    private val timeRemaining: MutableLongState,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        timeRemaining.longValue = 0
    }

    override fun onTick(millisUntilFinished: Long) {
        timeRemaining.longValue = millisUntilFinished
    }
}
