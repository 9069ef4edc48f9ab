/*
 * Base ViewModel for screens that run the location flow. It publishes a LocationViewState through
 * a read-only StateFlow, and the UI moves its locationStep forward. It also starts fetching
 * through LocationHelper and passes permission denial, geofencing expiration and the last location
 * to their use cases. Each piece of work runs through execute from BaseViewModel.
 */
package com.cydedor.commonui.ui.locationUtils

import android.location.Location
import com.cydedor.commonui.CommonUiBuildConfig
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.repository.location.toMozzartLocation
import com.cydedor.data.usecase.location.SetGeofencingExpirationTimeUseCase
import com.cydedor.data.usecase.location.SetLastLocationUseCase
import com.cydedor.data.usecase.location.SetLocationPermissionDeniedUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class LocationViewModel(
    private val setLocationPermissionDeniedUseCase: SetLocationPermissionDeniedUseCase,
    private val setGeofencingExpirationTimeUseCase: SetGeofencingExpirationTimeUseCase,
    private val setLastLocationUseCase: SetLastLocationUseCase,
    coroutineContext: CoroutineContext,
) : BaseViewModel(coroutineContext) {

    private val _locationViewState: MutableStateFlow<LocationViewState> = MutableStateFlow(LocationViewState())
    val locationViewState: StateFlow<LocationViewState> get() = _locationViewState

    fun updateLocationFlowStep(step: LocationFlowSteps) {
        // update applies the copy atomically, so step changes made at the same time are not lost.
        _locationViewState.update { it.copy(locationStep = step) }
    }

    /**
     * Starts updates, waits 200 ms, then forces a report of the current state. If a fix arrives
     * within 200 ms, the listener receives LOCATION_RETRIEVED twice.
     */
    fun initLocationFetching(locationHelper: LocationHelper) {
        execute(block = {
            locationHelper.initLocationUpdates()

            delay(200)
            locationHelper.timeoutInvoke()
        })
    }

    /**
     * Returns the build-time geofencing flag unchanged.
     */
    fun isAppStoreCountry(): Boolean = CommonUiBuildConfig.HAS_GEOFENCING

    fun updateBackendLocationDenied(denied: Boolean) {
        execute(block = {
            setLocationPermissionDeniedUseCase.execute(denied)
        })
    }

    fun updateGeofencingExpiration(expirationTime: Long) {
        execute(block = {
            setGeofencingExpirationTimeUseCase.execute(expirationTime)
        })
    }

    /**
     * The platform Location is converted to the data layer's type before it is stored.
     */
    fun updateLastLocation(location: Location) {
        execute(block = {
            setLastLocationUseCase.execute(location.toMozzartLocation())
        })
    }

    companion object {
        const val KENYA_URL = "https://www.sportsbook-ke.example/"
        const val SERBIA_URL = "https://www.sportsbook.example/"
    }
}

/**
 * Steps in the location flow that show a dialog; callers check whether the current step is in this
 * list.
 */
val toolbarDisabledStates = listOf(
    LocationFlowSteps.PERMISSION_DENIED_DIALOG,
    LocationFlowSteps.NO_GEOFENCING_DIALOG,
    LocationFlowSteps.LOCATION_SETTINGS_DIALOG
)
