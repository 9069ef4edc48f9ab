/*
 * Compose dialogs for a location-permission flow whose stages are LocationFlowSteps values.
 * LocationPermissionDialog reads the runtime state of the coarse and fine location permissions.
 * From that state it either advances the view model's step, asks for the permissions, or switches
 * to the denied-dialog step. The other dialogs render BaseDialog or BaseTwoButtonDialog. Their
 * buttons open a system settings screen, open a web page, or report the user's choice through
 * callbacks that set the next step.
 */
package com.cydedor.commonui.ui.locationUtils

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BaseTwoButtonDialog

@Composable
fun LocationPermissionDeniedDialog(onDismissClick: () -> Unit) {
    val context = LocalContext.current

    // The launcher is registered during composition so it exists before any click launches it; the
    // empty callback means nothing here reacts when the user returns from settings.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {

    }

    BaseDialog(
        label = stringResource(id = StringResources.location),
        secondaryLabel = stringResource(id = StringResources.location_permission),
        text = stringResource(id = StringResources.cant_access_app_location),
        positiveButtonText = stringResource(id = StringResources.ok_button),
        onDismissClick = { onDismissClick.invoke() },
        onButtonClick = {
            launcher.launch(
                Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                ).apply {
                    // Opens the app's system details page in its own task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationPermissionDialog(
    locationViewModel: LocationViewModel
) {
    val locationPermissionsState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )

    // Both entries must be granted, and the indexes follow the list order above; a grant of only
    // coarse or only fine location falls through to the rationale or request branches.
    if (locationPermissionsState.permissions[0].status.isGranted && locationPermissionsState.permissions[1].status.isGranted) {
        // Keyed on the state object, so the step update runs once for that state instead of on
        // every recomposition while both permissions are granted.
        LaunchedEffect(locationPermissionsState) {
            locationViewModel.updateLocationFlowStep(LocationFlowSteps.FETCH_LOCATION)
        }
    } else if (locationPermissionsState.shouldShowRationale) {
        // Keyed on Unit, so this runs once while the branch stays composed; the rationale case
        // means the user declined before, and isAppStoreCountry decides between the denied-dialog
        // step and asking again.
        LaunchedEffect(Unit) {
            if(locationViewModel.isAppStoreCountry()){
                locationViewModel.updateLocationFlowStep(LocationFlowSteps.PERMISSION_DENIED_DIALOG)
            }else{
                locationPermissionsState.launchMultiplePermissionRequest()
            }

        }
    } else {
        // No rationale needed: ask for the location permissions straight away
        SideEffect {
            locationPermissionsState.launchMultiplePermissionRequest()
        }
    }
}

@Composable
fun LocationSettingsTurnedOffDialog(
    onDismiss: () -> Unit
) {
    // This launcher's result callback is empty too; returning from the location settings screen
    // triggers nothing in this dialog.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {

    }

    BaseDialog(
        label = stringResource(id = StringResources.location),
        secondaryLabel = stringResource(id = StringResources.location_settings_turned_off),
        text = stringResource(id = StringResources.turn_on_location_settings),
        positiveButtonText = stringResource(id = StringResources.ok_button),
        onDismissClick = onDismiss,
        onButtonClick = {
            launcher.launch(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    )
}

@Composable
fun NoGeofencingDialog(
    onDismiss: () -> Unit
) {
    // The composition's Context is needed because this dialog calls startActivity directly instead
    // of going through an activity-result launcher.
    val context = LocalContext.current

    BaseDialog(
        label = stringResource(id = StringResources.access_restriction),
        secondaryLabel = stringResource(id = StringResources.access_restriction),
        text = stringResource(id = StringResources.out_side_of_kenya),
        onDismissClick = onDismiss,
        onButtonClick = {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sportsbook.example/")).apply {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is
                    // not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    )
}

@Composable
fun PermissionExplanationDialog(
    updateLocationStep: (LocationFlowSteps) -> Unit,
    updateLocationDenied: (Boolean) -> Unit,
) {
    // OK clears the denied flag and moves to PERMISSION_DIALOG. Don't allow sets the flag and
    // moves to LOGIN_USER. Dismissing also moves to LOGIN_USER but leaves the flag unchanged.
    BaseTwoButtonDialog(
        label = stringResource(id = StringResources.location),
        secondaryLabel = stringResource(id = StringResources.location_permission),
        text = stringResource(id = StringResources.cant_access_app_location),
        positiveButtonText = stringResource(id = StringResources.ok_button),
        negativeButtonText = stringResource(id = StringResources.dont_allow),

        onButtonClick = {
            updateLocationDenied(false)
            updateLocationStep(LocationFlowSteps.PERMISSION_DIALOG)
        },
        onNegativeButtonClick = {
            updateLocationDenied(true)
            updateLocationStep(LocationFlowSteps.LOGIN_USER)
                           },
        onDismiss = {
            updateLocationStep(LocationFlowSteps.LOGIN_USER)
        },
    )
}
