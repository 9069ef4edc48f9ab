/*
 * Each call overwrites the shared clock state's timestamp with the current time and ignores the
 * counter.
 */
package com.zalmeza.android.fpjs_pro_internal

class TimestampUpdater(
    private val clockState: ClockState
) : (Int) -> Unit {
    override fun invoke(counter: Int) {
        clockState.timestamp = TimestampSource.now()
    }
}
