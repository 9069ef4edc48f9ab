package com.cydedor.casino.ui.casinoGrebalica

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.casino.DrawableResources
import com.cydedor.commonui.ui.base.AnimatedDialog

/**
 * Images of the 15 grid positions (14 days and the extra slot at position 7), in position order.
 */
private val grebalicaImages = listOf(
    DrawableResources.grebalica_0, DrawableResources.grebalica_1, DrawableResources.grebalica_2,
    DrawableResources.grebalica_3, DrawableResources.grebalica_4, DrawableResources.grebalica_5,
    DrawableResources.grebalica_6, DrawableResources.grebalica_7, DrawableResources.grebalica_8,
    DrawableResources.grebalica_9, DrawableResources.grebalica_10, DrawableResources.grebalica_11,
    DrawableResources.grebalica_12, DrawableResources.grebalica_13, DrawableResources.grebalica_14,
)

/**
 * The Grebalica scratch calendar: today's and past days can be scratched for their message;
 * scratching today's records the participation. A player who is not logged in or not verified is
 * sent to verification; from today's message the player goes to the casino.
 */
@Composable
fun CasinoGrebalicaScreen(
    onBack: () -> Unit,
    onNavigateToIxrerex: () -> Unit,
    onNavigateToCasino: () -> Unit,
    viewModel: CasinoGrebalicaViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state is not collected while the screen is stopped.
    val state by viewModel.grebalicaViewState.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition. The user status is checked before the history is fetched.
    LaunchedEffect(Unit) {
        viewModel.checkUserStatus()
        viewModel.fetchPromotionHistoryForUser()
    }
    // The user status is cleared when the screen leaves composition, so it is read anew on the
    // next visit.
    DisposableEffect(Unit) {
        onDispose { viewModel.clearUserStatus() }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(DrawableResources.grebalica_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(DrawableResources.grebalica_zatvori),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(16.dp)
                    .clickable { onBack() }
            )
            // Three fixed columns, so the 15 positions fill five rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The grid takes its size from grebalicaImages, so every new position needs an
                // image there.
                items(grebalicaImages.size) { index ->
                    val active = state.activeGrebalicaIndex ?: -1
                    val scratched = index in state.previouslySelectedIndices
                    // A position shows at full opacity if it is at or below the active index or
                    // already scratched; the rest show at half. For example, with active 4,
                    // positions 0 to 4 are full, and 5 to 14 are half unless scratched.
                    Image(
                        painter = painterResource(grebalicaImages[index]),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .alpha(if (index <= active || scratched) 1f else 0.5f)
                            .clickable { viewModel.grebalicaClicked(index) }
                    )
                }
            }
        }

        // The dialog is open exactly while clickedGrebalicaText is set.
        AnimatedDialog(visible = state.clickedGrebalicaText != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
                    .background(Color.White)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                state.clickedGrebalicaText?.let {
                    // clickedGrebalicaText holds a string resource id, not the text itself.
                    Text(text = stringResource(it), textAlign = TextAlign.Center, color = Color.Black)
                }
                // Only the active position's dialog offers the way to the casino.
                if (state.isActiveGrebalicaClicked) {
                    Image(
                        painter = painterResource(DrawableResources.grebalica_zaigraj),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // The dialog is closed before navigating to the casino.
                            viewModel.grebalicaDialogClosed()
                            onNavigateToCasino()
                        }
                    )
                }
                Image(
                    painter = painterResource(DrawableResources.grebalica_zatvori),
                    contentDescription = null,
                    modifier = Modifier.clickable { viewModel.grebalicaDialogClosed() }
                )
            }
        }

        // Compared with true, so a null status shows no dialog.
        AnimatedDialog(visible = state.showLoginVerificationDialog == true) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Image(
                    painter = painterResource(
                        if (state.isUserLoggedIn == true) DrawableResources.grebalica_verificiraj_se
                        else DrawableResources.grebalica_prijavi_se
                    ),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        viewModel.clearUserStatus()
                        // Log-in has no route of its own here: that button leaves the screen
                        // through onBack.
                        if (state.isUserLoggedIn == true) onNavigateToIxrerex() else onBack()
                    }
                )
                Image(
                    painter = painterResource(DrawableResources.grebalica_zatvori),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Closing clears the status and then checks it anew.
                        viewModel.clearUserStatus()
                        viewModel.checkUserStatus()
                    }
                )
            }
        }
    }
}
