/*
 * Wraps the fused location provider in a single shared instance that asks for one location fix and
 * reports progress through LocationHelperState. initLocationUpdates checks fine-location
 * permission, checks the device location settings (opening a resolution dialog when the context is
 * an Activity) and starts updates on the main looper. The first result is stored, updates are
 * removed and onLocationRetrieved is notified. currentState is shared by all callbacks and by
 * obtainedLocation, which returns a location only in NOT_INITIALIZED or LOCATION_RETRIEVED and
 * throws otherwise. Set onLocationRetrieved before calling initLocationUpdates, or failures
 * reported during it are not heard.
 */
package com.cydedor.commonui.ui.locationUtils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.lang.ref.WeakReference

@SuppressLint("MissingPermission")
class LocationHelper private constructor(ctx: Context) {
    /**
     * Held weakly so the shared instance does not keep an Activity alive; once it is collected,
     * appContext throws and initLocationUpdates does nothing.
     */
    private val contextRef: WeakReference<Context> = WeakReference(ctx)
    /**
     * Works only because contextRef is assigned on the line above; both clients are built from the
     * application context, not from ctx itself.
     */
    private val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(appContext)
    private val settingsClient = LocationServices.getSettingsClient(appContext)
    /**
     * Limits settings resolution dialogs to two for the lifetime of the instance, because it is
     * never reset.
     */
    private var numberOfGooglesSettingsDialogs: Int = 0
    var onLocationRetrieved: ((LocationHelperState) -> Unit)? = null
    private var result: LocationResult? = null
    private var currentState: LocationHelperState = LocationHelperState.NOT_INITIALIZED

    /**
     * Asks for a fix every 2000 ms, and the request ends on its own after 30000 ms.
     */
    private var locationRequest: LocationRequest = LocationRequest.Builder(2000)
        .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
        .setDurationMillis(30000)
        .build()

    /**
     * The state must be set after stopLocationUpdates, which sets UPDATES_CANCELED; in the other
     * order obtainedLocation would throw.
     */
    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            result = locationResult

            Log.i(
                "LOCATION",
                "LOCATION HELPER Obtained location: lat - ${locationResult.locations[0].latitude} long - ${
                    locationResult.locations[0].longitude
                }"
            )

            stopLocationUpdates()
            currentState = LocationHelperState.LOCATION_RETRIEVED
            onLocationRetrieved?.invoke(currentState)
        }
    }

    private fun checkLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only failure is reported: it sets LOCATION_DISABLED, notifies the listener and may show the
     * resolution dialog with request code 10. Success leaves the state unchanged.
     */
    private fun checkLocationSettingEnabled(context: Context) {
        try {
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(LocationRequest.create())
            val settingsRequest = builder.build()
            val task = settingsClient.checkLocationSettings(settingsRequest)

            task.addOnSuccessListener {
                //LOCATION ON

            }.addOnFailureListener { e ->
                e.printStackTrace()
                currentState = LocationHelperState.LOCATION_DISABLED
                onLocationRetrieved?.invoke(currentState)

                if (e is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    if (numberOfGooglesSettingsDialogs < 2) {
                        // Counted before the Activity check, so a non-Activity context still uses
                        // up one of the two attempts.
                        numberOfGooglesSettingsDialogs++
                        // Show the dialog by calling startResolutionForResult().
                        val resolvable: ResolvableApiException = e
                        (contextRef.get() as? Activity)?.let {
                            resolvable.startResolutionForResult(it, 10)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Reports LOCATION_DISABLED without storing it in currentState.
            onLocationRetrieved?.invoke(LocationHelperState.LOCATION_DISABLED)
        }
    }

    private val appContext: Context
        get() {
            return contextRef.get()?.applicationContext ?: throw IllegalStateException("no context")
        }

    private val lastLocation: Location?
        get() {
            return fusedLocationProviderClient.lastLocation.result
        }

    private fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        currentState = LocationHelperState.UPDATES_CANCELED
    }

    /**
     * After a fix, for example, the state is LOCATION_RETRIEVED and the result is
     * result.lastLocation, the newest location in the stored batch.
     */
    val obtainedLocation: Location?
        get() {
            return when (currentState) {
                LocationHelperState.NOT_INITIALIZED -> {
                    // Before any request, falls back to the provider's cached location and throws
                    // if there is none.
                    lastLocation ?: throw IllegalStateException("Not initialized, first run initLocationUpdates()")

                    lastLocation
                }

                LocationHelperState.LOCATION_RETRIEVED -> result?.lastLocation
                LocationHelperState.UPDATES_CANCELED -> throw IllegalStateException("No updates available. Updates have been removed.")
                LocationHelperState.INIT_FAILED -> throw IllegalStateException("Request failed!")
                LocationHelperState.NO_PERMISSION -> throw IllegalStateException("Location Permission required!")
                LocationHelperState.INITIALIZED -> throw IllegalStateException("Initialized but location not obtained YET!")
                LocationHelperState.LOCATION_DISABLED -> throw IllegalStateException("Location disabled!")
            }
        }


    /**
     * The settings check and the update request run at the same time. A settings failure can set
     * LOCATION_DISABLED while updates are still pending, and a later fix then replaces it with
     * LOCATION_RETRIEVED.
     */
    fun initLocationUpdates() {
        contextRef.get()?.let { context ->
            if (checkLocationPermission(context)) {
                currentState = LocationHelperState.INITIALIZED
                checkLocationSettingEnabled(context)

                fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper()).addOnCanceledListener {
                        currentState = LocationHelperState.UPDATES_CANCELED
                    }.addOnFailureListener { e ->
                        currentState = LocationHelperState.INIT_FAILED

                        // A dialog opened here is not counted against the two-dialog limit.
                        if (e is ResolvableApiException) {
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            // Show the dialog by calling startResolutionForResult().
                            val resolvable: ResolvableApiException = e
                            (contextRef.get() as? Activity)?.let {
                                resolvable.startResolutionForResult(it, 10)
                            }
                        }
                        e.printStackTrace()
                    }.addOnCompleteListener {
                        val requestException = it.exception
                        if (requestException != null) {
                            requestException.printStackTrace()
                        }
                    }
            } else {
                currentState = LocationHelperState.NO_PERMISSION
                onLocationRetrieved?.invoke(currentState)
            }
        }
    }

    /*
    Situation that location is not obtained within 200ms delay
     */
    fun timeoutInvoke() {
        // Sends whatever state is current, for example INITIALIZED if no fix has come yet, so the
        // listener can be called more than once per request.
        onLocationRetrieved?.invoke(currentState)
    }

    enum class LocationHelperState {
        NOT_INITIALIZED,
        LOCATION_RETRIEVED,
        UPDATES_CANCELED,
        INIT_FAILED,
        NO_PERMISSION,
        INITIALIZED,
        LOCATION_DISABLED
    }

    interface LocationResolutionCallback {
    }

    companion object {
        @Volatile
        private var instance: LocationHelper? = null

        /**
         * Double-checked locking over the volatile field. Only the first caller's ctx is used, and
         * later arguments are ignored.
         */
        fun getInstance(ctx: Context): LocationHelper =
            instance ?: synchronized(this) {
                instance ?: LocationHelper(ctx).also { instance = it }
            }
    }
}
