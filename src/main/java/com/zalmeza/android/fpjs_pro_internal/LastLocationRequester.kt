/*
 * Asks the fused location client for its last known location and fills the given lazy value
 * asynchronously. On success a LocationCallback built around the same value receives the location.
 * On failure the value is set to null and its readyLatch is released.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.google.android.gms.location.FusedLocationProviderClient

internal class LastLocationRequester(
    private val client: FusedLocationProviderClient
) : (LazyValue) -> Unit {
    fun requestLastLocation(result: LazyValue) {
        val onSuccess = LocationCallback(result)
        client.lastLocation
            .addOnSuccessListener { onSuccess(it) }
            .addOnFailureListener { onLocationFailure(result, it) }
    }

    override fun invoke(lazyValue: LazyValue) {
        requestLastLocation(lazyValue)
    }

    companion object {
        private fun onLocationFailure(result: LazyValue, e: Exception) {
            // A latch already at zero means the value has been completed, so the earlier result is
            // not overwritten.
            if (result.readyLatch.count == 0L) {
                return
            }

            result.value = null
            result.readyLatch.countDown()
        }
    }
}
