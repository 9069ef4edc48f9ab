package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

/**
 * Delivers a found location into [result]; once the latch is released, later calls are ignored.
 */
internal class LocationCallback(
    private val result: LazyValue
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        synchronized(result.lock) {
            // Checked under the lock so two callbacks cannot both set a value; the first one wins,
            // even a null location.
            if (result.readyLatch.count == 0L) {
                return
            }
            // Set before the countdown, so a waiter released by the latch reads this value.
            result.value = location
            result.readyLatch.countDown()
        }
    }
}
