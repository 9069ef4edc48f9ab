/*
 * Returns the held location manager's last known fix for the given provider, or null when none is
 * cached; a null manager throws.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

internal class LastLocationReader(
    val locationManagerHolder: LocationHolder,
    val provider: String
) : (Marker) -> Location? {
    override fun invoke(marker: Marker): Location? {
        val locationManager = locationManagerHolder.locationManager!!
        @Suppress("MissingPermission")
        return locationManager.getLastKnownLocation(provider)
    }
}
