/*
 * Checks a reported country name against the backend's country ID and sends the location flow
 * either to a no-geofencing dialog or to a home pass. A pass first records a geofencing expiry one
 * day ahead and the last location.
 */
package com.cydedor.ui.home.viewModel

import android.location.Location
import com.cydedor.commonui.ui.locationUtils.LocationFlowSteps
import kotlin.time.Duration.Companion.days

internal class LocationGeofenceCheck(
    private val countryName: String,
    private val viewModel: HomeViewModel,
    private val location: Location,
) {
    suspend operator fun invoke() {
        // The reported country does not match the backend's country
        if ((countryName.contains("Romania").not() && viewModel.homeBackend.countryId == 153)
            || (countryName.contains("Kenya").not() && viewModel.homeBackend.countryId == 91)
            || (countryName.contains("Serbia").not() && viewModel.homeBackend.countryId == 1)
        ) {
            viewModel.updateLocationFlowStep(LocationFlowSteps.NO_GEOFENCING_DIALOG)
        } else {
            // The expiry is now plus 86,400,000 ms; a check at 1,000 ms gives 86,401,000.
            viewModel.updateGeofencingExpiration(
                System.currentTimeMillis() + 1.days.inWholeMilliseconds
            )
            viewModel.updateLastLocation(location)
            // The step changes last, after expiry and location are stored.
            viewModel.updateLocationFlowStep(LocationFlowSteps.HOME_PASS)
        }
    }
}
