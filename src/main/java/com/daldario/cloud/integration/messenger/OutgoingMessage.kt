package com.daldario.cloud.integration.messenger

import android.util.Log
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.utils.log
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ChatStatement containing outgoing message for countdown logic.
 *
 * Countdown Logic:
 *
 * Each countDown() call starts a timer job. When the timer expires, [onCountDown] is called
 * while there are tries left, and the countdown counter is decremented.
 *
 * When the countdown counter has reached zero and the timer expires again, the message is
 * marked as failed with the [Timeout][Companion.Timeout] reason.
 *
 * @constructor Create outgoing message
 *
 * @property message Text message in success case.
 * @property failure FailReason if not success.
 * @property countDown CountDown counter for tries left. Modifiable for retrying countdown
 * @property status Message status
 */
@Deprecated("", ReplaceWith("ChatStatement"))
class OutgoingMessage (
    var message: ChatStatement,
    maxCount: Int = 0
) {

    //region constants
    private val outgoingTag = "OutgoingMessage"

    companion object {
        /**
         * Default wait in milliseconds before each countdown step, 20 seconds.
         */
        const val ExpirationTime = 20000L
        //region fail reasons
        // No message confirmation was received in time
        val Timeout = FailReason("Timeout")
        // Failed to send
        val SendFailure = FailReason("SendFailure")
        // message is invalid or not supported
        val MessageInvalid = FailReason("MessageInvalid")
        //endregion
        // Any other reason
        val Unknown = FailReason("Unknown")
    }
    //endregion

    //region properties
    /**
     * Failure reason, available only when the message has failed.
     */
    var failure: FailReason? = null
        get() = if(status == -3) field else null

    /**
     * Message status. Default pending.
     */
    var status: Int = 99

    /**
     * Message ID. Used to identify sent message.
     */
    val id: String
        get() = message.sId
    //endregion

    //region countDown
    private val countLeft = AtomicInteger(maxCount)

    /**
     * countDownTimer holds timer object so it can be canceled when finish is called
     */
    private var timerJob : Job? = null

    /**
     * CountDown(onTick) callback
     */
    var onCountDown : ((OutgoingMessage) -> Unit)? = null
    /**
     * Failure callback
     */
    var onFailure : ((OutgoingMessage) -> Unit)? = null
    //endregion

    /// self is cleared when the message is closed, to indicate it is no longer alive
    private var self : OutgoingMessage? = this

    //region methods
    /**
     * Cancel count down timer job.
     */
    fun cancelCountDown() {
        // Cancelling a finished or missing job has no effect, so this may be called repeatedly.
        timerJob?.cancel("Countdown timer canceled")
    }

    /**
     * Close message by setting it's final status and release properties.
     */
    fun closeMessage(state: Int) {
        // Cancelling first keeps a pending timer from firing onCountDown or a Timeout after the
        // final state is set.
        cancelCountDown()
        status = state
        // Clearing self marks the message as no longer alive; countDown checks it.
        self = null
    }

    /**
     * Receive launch callback after [time] has passed and call [onCountDown] or [onFailure] based on
     * internal Countdown state.
     *
     * @param scope Scope to use when launching timer job.
     * @param time Time left until failure in [ms].
     */
    fun countDown(scope: CoroutineScope, time: Long = ExpirationTime) {
        // A closed message starts no new timer, so retries after closeMessage or failMessage are
        // ignored.
        if (self == null) return
        // Only one timer runs at a time; calling countDown again restarts the wait instead of
        // adding a second job.
        cancelCountDown()
        Log.i(outgoingTag, "countDown: starting new timerJob. countDown = $countDown")
        timerJob = scope.launch {
            // If the scope is cancelled during the delay, the block ends here and neither callback
            // runs.
            delay(time) // No timer if containing scope has been closed
            // The previous count is compared before storing the decrement, so with maxCount 2 the
            // timer fires onCountDown twice (2 then 1) and fails with Timeout on the third expiry;
            // the count never goes below zero.
            if (countLeft.getAndSet(if (countDown == 0) 0 else countDown - 1) > 0)
                onCountDown?.invoke(this@OutgoingMessage)
            else
                failMessage(Timeout)
        }
    }

    /**
     * Fail message by setting it's final failure reason and call onFailure delegate.
     */
    fun failMessage(error: FailReason) {
        // Status must be -3 before failure is read, since the failure getter returns null for any
        // other status.
        closeMessage(-3)
        this.failure = error
        // The callback runs after the message is closed, so it sees the final status and reason
        // and cannot restart the countdown.
        onFailure?.invoke(this@OutgoingMessage)
    }
    //endregion

    //region internal
    internal val countDown get() = countLeft.get()
    //endregion

    override fun toString(): String {
        // Only the id is printed, not the message text.
        return "[$outgoingTag: [id: $id]]"
    }

    /**
     * Reasons why sending message failed
     * @property name Reason for message sending failure
     */
    annotation class FailReason(val name: String)
}

/**
 * Helper function to be used to unwrap and display message data.
 * It uses [com.daldario.cloud.core.utils.log] to display message.
 */
fun OutgoingMessage.log(length: Int = 30): String {
    // The text is shortened to length characters by the core log helper, 30 by default.
    return message.text.log(length)
}
