/*
 * Holds the current location helper state and flow step, starting at null and UNINITIALIZED.
 */
package com.cydedor.commonui.ui.locationUtils

data class LocationViewState(
    val locationHelperState: LocationHelper.LocationHelperState? = null,
    val locationStep: LocationFlowSteps = LocationFlowSteps.UNINITIALIZED
)
