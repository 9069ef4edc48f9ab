/*
 * Shows the ticket-scanning screen: a back header, a camera area gated by the camera permission,
 * and navigation driven by the view model's ticket status state. The permission check picks one of
 * three outcomes. It shows the preview, shows a rationale dialog whose only button goes back, or
 * launches the system permission request. When the state reports scanning as done, the screen goes
 * back on a search error or opens details for the fetched tid. It then clears the scanning flag.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.cydedor.commonui.ui.ticketStatus.views.scanning

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AlertOneButtonDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel
import com.cydedor.commonui.ui.utils.BarcodeAnalyser

@OptIn(ExperimentalGetImage::class)
@kotlin.OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CheckCameraPermissionAndScanTicket(
    navigateBack: () -> Unit,
    barcodeAnalyser: () -> BarcodeAnalyser
) {

    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    // The result callback is empty. A grant is picked up only through cameraPermissionState
    // changing, which recomposes into the preview branch.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        onResult = { }
    )

    // Camera permission state
    when {
        cameraPermissionState.status.isGranted -> {
            TicketScanningPreviewView { barcodeAnalyser() }
        }

        // This branch is chosen after an earlier denial. The dialog does not ask again, and its
        // button leaves the screen through navigateBack.
        cameraPermissionState.status.shouldShowRationale -> {
            val title = stringResource(StringResources.permission_required)
            val subtitle = stringResource(StringResources.permission_required_description)
            // The button label is upper-cased before it is passed to the dialog.
            val description = stringResource(StringResources.ok_button).uppercase()

            AlertOneButtonDialog(title, subtitle, description, navigateBack)
        }

        else -> {
            // SideEffect runs after every composition that reaches this branch, so the request is
            // launched again on each recomposition until the status changes.
            SideEffect {
                launcher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}


@OptIn(ExperimentalGetImage::class)
@Composable
fun TicketScanningScreen(
    ticketStatusViewModel: TicketStatusViewModel,
    navigateBack: () -> Unit,
    openDetails: (tid:String) -> Unit
) {

    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background are seen only on return.
    val ticketStatusState by ticketStatusViewModel.ticketStatusState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MozzartAppTheme.colors.primary),
        horizontalAlignment = Alignment.Start
    ) {

        BackNavigationView(
            titleResId = StringResources.scan_ticket,
            onClick = navigateBack
        )

        // A method reference is passed, so the view model builds the analyser only when the
        // preview's camera provider becomes ready.
        CheckCameraPermissionAndScanTicket(navigateBack, ticketStatusViewModel::barcodeAnalyser)

        if (ticketStatusState.isTicketScanningDone) {
            // The effect restarts only when the tid or the search result changes. Other state
            // changes do not rerun it while scanning stays done.
            LaunchedEffect(
                ticketStatusState.fetchedTicketTid,
                ticketStatusState.searchResult
            ) {

                // An error wins over a tid: if both are set, the screen only goes back.
                if(ticketStatusState.searchResult.error){
                    navigateBack.invoke()
                    // Clearing the flag after navigating removes the effect from later
                    // compositions. If there is neither an error nor a tid, the flag stays set and
                    // the effect waits for a key to change.
                    ticketStatusViewModel.setTicketScanningStatus(false)
                }else if(ticketStatusState.fetchedTicketTid != null){
                    // The tid is turned into the String that openDetails expects.
                    val tid = ticketStatusState.fetchedTicketTid?.toString() ?: ""
                    openDetails.invoke(tid)
                    ticketStatusViewModel.setTicketScanningStatus(false)
                }
            }
        }
    }
}
