/*
 * Counts down the user's session from its configured duration, checking the wall clock about once
 * a second. It sets a five-minute warning in the home state once and calls onTimerFinish when no
 * time remains, ending the loop.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.models.user.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class SessionTimer(
    private val user: User,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        val sessionMillis =
            user.userSessionConfiguration.sessionDuration
        // Remaining time is measured from this start rather than by counting ticks, so slow delays
        // do not drift the countdown.
        val startTime = System.currentTimeMillis()
        var isFiveMinuteWarningShown = false

        while (true) {
            val elapsed = System.currentTimeMillis() - startTime
            val remaining = sessionMillis - elapsed

            // A zero or negative duration finishes on the first pass without any warning.
            if (remaining <= 0L) {
                viewModel.onTimerFinish()
                break
            }

            val remainingSeconds = remaining / 1000
            val hours = remainingSeconds / 60 / 60

            // Warn once when about five minutes of the session remain
            if (!isFiveMinuteWarningShown && remaining <= 301_000L) {
                // With a 300,000 ms session, the first pass already has remaining under 301,000,
                // so the warning shows at once.
                viewModel._homeViewState.update { state ->
                    state.copy(
                        sessionLimitMessageState = SessionLimitWarning.FIVE_MINUTE_WARNING
                    )
                }
                isFiveMinuteWarningShown = true
            }

            // Besides finishing, the loop ends only when the coroutine is cancelled, which delay
            // observes.
            delay(1000)
        }
    }
}
