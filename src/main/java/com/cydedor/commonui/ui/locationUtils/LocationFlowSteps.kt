/*
 * Named stages of the location flow, passed to updateLocationFlowStep and the step callbacks to
 * choose what happens next.
 */
package com.cydedor.commonui.ui.locationUtils

enum class LocationFlowSteps {
    UNINITIALIZED,
    PERMISSION_EXPLANATION_DIALOG,
    PERMISSION_DIALOG,
    PERMISSION_DENIED_DIALOG,
    LOCATION_SETTINGS_DIALOG,
    FETCH_LOCATION,
    CHECK_GEOFENCING,
    NO_GEOFENCING_DIALOG,
    HOME_PASS,
    LOGIN_USER,
}
