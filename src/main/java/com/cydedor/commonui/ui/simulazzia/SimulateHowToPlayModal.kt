/*
 * Shows a full-screen modal that promotes the simulate feature with a promo image, a close icon
 * and two buttons. Its content comes from SimulatePopUpViewModel's simulatePopUpViewState,
 * collected with lifecycle awareness, so the image and info URL follow what the model emits. Every
 * way out of the modal ends with dismiss. The "don't show again" button first tells the model to
 * stop showing the popup. The how-to-play button first shows the top navigation and opens the
 * state's info URL.
 */
package com.cydedor.commonui.ui.simulazzia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The model defaults to a Hilt-provided instance, so callers normally pass only the three
 * callbacks.
 */
@Composable
fun SimulateHowToPlayModal(
    model: SimulatePopUpViewModel = hiltViewModel(),
    navigateToHowToPlay: (webUrl: String) -> Unit,
    displayTopNavigation: (Boolean) -> Unit,
    dismiss: () -> Unit
) {
    // The delegated state is read again when each click lambda runs, so navigation uses the latest
    // simulateInfoUrl rather than the value from the first composition.
    val state by model.simulatePopUpViewState.collectAsStateWithLifecycle()
    val theme = MozzartAppTheme

    // This box is the dimmed backdrop that fills the screen, and a tap anywhere on it outside the
    // card closes the modal.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.colors.baseDialogBackground)
            .clickable { dismiss() },
        contentAlignment = Alignment.Center
    ) {
        // IntrinsicSize.Max sizes the card to the tallest intrinsic height of its children instead
        // of stretching it to the backdrop.
        Column(
            modifier = Modifier
                .padding(20.dp)
                .height(IntrinsicSize.Max)
                .background(theme.colors.secondary)
                // swallows clicks so the dialog content does not dismiss it
                .clickable {},
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Stacking the image and the icon in one Box lets the close icon sit over the image's
            // top-end corner.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    model = state.simulatePromoImg,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                // Tint Unspecified keeps the drawable's own colours. Because clickable comes after
                // padding and size, only the 16dp icon area responds to taps.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_x),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(12.dp)
                        .size(16.dp)
                        .clickable { dismiss() },
                    tint = Color.Unspecified
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The model is called before dismiss, so the opt-out is requested before the modal
                // leaves composition. Both buttons use weight(1f), so they split the width left
                // after the 20dp spacer equally.
                BaseButton(
                    text = stringResource(R.string.dont_show_again),
                    onClick = {
                        model.dontShowSimulateHowToPlayPopupAnymore()
                        dismiss()
                    },
                    containerColor = theme.colors.secondary,
                    contentColor = theme.colors.lightText,
                    modifier = Modifier
                        .height(56.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(100.dp)
                )

                Spacer(modifier = Modifier.width(20.dp))

                // The top navigation is turned on before navigating, and dismiss runs last.
                BaseButton(
                    text = stringResource(R.string.how_to_play),
                    onClick = {
                        displayTopNavigation(true)
                        navigateToHowToPlay(state.simulateInfoUrl)
                        dismiss()
                    },
                    shape = RoundedCornerShape(100.dp),
                    modifier = Modifier
                        .height(56.dp)
                        .weight(1f)
                )
            }
        }
    }
}
