package com.daldario.cloud.integration.messenger

import kotlinx.coroutines.delay

/**
 * Hides the typing indicator after the given delay.
 *
 * @param duration Delay in milliseconds before [MessengerChat.hideTypingIndicator] is called.
 */
@Suppress("unused")
internal suspend fun MessengerChat.startTypingIndicatorJob(duration: Long) {
    // Cancelling this job during the delay leaves the indicator visible.
    delay(duration)
    hideTypingIndicator()
}
