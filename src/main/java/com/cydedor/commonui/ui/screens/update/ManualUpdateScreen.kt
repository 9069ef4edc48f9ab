package com.cydedor.commonui.ui.screens.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.screens.update.viewmodel.UpdateState
import com.cydedor.commonui.ui.screens.update.viewmodel.UpdateViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Full screen offer of a new app version. The screen hides the app's top navigation while it is
 * shown (onCreated(false)) and shows it again when it leaves. The button follows the update state:
 * download the package, continue once it is downloaded, or get it from the website after an error.
 * An update that is not mandatory can be skipped.
 */
@Composable
fun ManualUpdateScreen(
    viewModel: UpdateViewModel,
    onCreated: (Boolean) -> Unit,
    onContinueClicked: () -> Unit,
    onCancelUpdateClicked: () -> Unit
) {
    // Collection stops while the screen is below STARTED and resumes with the latest state.
    val state by viewModel.updateState.collectAsStateWithLifecycle()

    // The Unit key runs this once per entry into composition. onDispose shows the navigation again
    // however the screen is left: by continue, by cancel or by back.
    DisposableEffect(Unit) {
        onCreated(false)
        onDispose { onCreated(true) }
    }

    // The initial info is loaded once per entry; recomposition does not repeat it.
    LaunchedEffect(Unit) {
        viewModel.getInitialInfo()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.primary)
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The image fills the width, and its height follows the loaded image.
        AsyncImage(
            model = viewModel.getExplainImageUrl(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The title reads "downloaded" only in WAITING_INSTALL; every other state offers the new
        // version.
        Text(
            text = stringResource(
                if (state.stateOfUpdate == UpdateState.WAITING_INSTALL) StringResources.update_downloaded
                else StringResources.new_version_available
            ),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(Font2.proxima_nova_bold))
        )

        // The version line and its spacer appear only with a version text, so no gap is left
        // without one.
        if (state.updateVersion.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = state.updateVersion,
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }

        if (state.stateOfUpdate == UpdateState.WAITING_INSTALL) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(StringResources.restart_update_explanation),
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // inProgress wins over every state: while it is true no action button is shown, even in
        // ERROR or WAITING_INSTALL.
        if (state.inProgress || state.stateOfUpdate == UpdateState.DOWNLOADING) {
            Text(
                text = stringResource(StringResources.downloading),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            ProgressLoader(modifier = Modifier.padding(16.dp))
        } else {
            // else covers every state not named here, so download is the default action.
            when (state.stateOfUpdate) {
                UpdateState.WAITING_INSTALL -> BaseButton(
                    text = stringResource(StringResources.continue_button),
                    shape = RoundedCornerShape(100.dp),
                    onClick = onContinueClicked
                )

                // After an error, the button sends the user to the website instead of retrying the
                // download.
                UpdateState.ERROR -> BaseButton(
                    text = stringResource(StringResources.download_from_website),
                    shape = RoundedCornerShape(100.dp),
                    onClick = { viewModel.openWebsiteManualInstall() }
                )

                else -> BaseButton(
                    text = stringResource(StringResources.download),
                    shape = RoundedCornerShape(100.dp),
                    onClick = { viewModel.downloadUpdate() }
                )
            }
        }

        // Cancel is offered whenever the update is not mandatory, including during a download.
        if (!state.mandatoryUpdate) {
            Spacer(modifier = Modifier.height(16.dp))
            BaseButton(
                text = stringResource(StringResources.cancel),
                containerColor = MozzartAppTheme.colors.secondary,
                shape = RoundedCornerShape(100.dp),
                onClick = onCancelUpdateClicked
            )
        }
    }
}
