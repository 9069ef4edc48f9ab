/*
 * Builds the fast casino screen tree. FastCasinoScreens wraps Content in a transparent Scaffold
 * with a snackbar host. Content draws FastCasinoScreen, then layers a search bottom sheet and a
 * game-opening dialog on top of it. Each overlay is driven by a flag in the view model's collected
 * state and is hidden by writing that flag back through a view model setter. Choosing play or demo
 * in the dialog launches FastCasinoGameActivity with the selected game's fields.
 */
package com.cydedor.fastcasino.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.fastcasino.FastCasinoGameActivity
import com.cydedor.fastcasino.viewModel.FastCasinoViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(
    fastCasinoViewModel: FastCasinoViewModel,
    snackbarHostState: SnackbarHostState,
    onBannerClick: () -> Unit
) {
    // Collection is lifecycle-aware, and each read of state.value below subscribes this composable
    // to recomposition when the view state changes.
    val state = fastCasinoViewModel.fastCasinoViewState.collectAsStateWithLifecycle()
    // Skipping the partially expanded stop makes the sheet open straight to full height.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
    // The Context is captured during composition because the click lambdas run later, outside
    // composition, and need it to start the activity.
    val context = LocalContext.current
    // The base screen is composed first, so the sheet and dialog composed after it appear above
    // it.
    FastCasinoScreen(fastCasinoViewModel, snackbarHostState, onBannerClick = onBannerClick)
    val showSearchScreen = state.value.showSearchScreen
    if(showSearchScreen) {
        // Dismissing the sheet by swipe or scrim tap clears both the sheet flag and the searching
        // flag, so the next opening does not resume mid-search.
        ModalBottomSheet(onDismissRequest = {
            fastCasinoViewModel.setShowSearchScreen(false)
            fastCasinoViewModel.setIsSearching(false)
        }, Modifier.fillMaxWidth(), sheetState = sheetState, containerColor = MozzartAppTheme.colors.secondary, contentColor = MozzartAppTheme.colors.secondary) {
            // The search screen changes state only through these view model callbacks, and the new
            // values reach it again through recomposition.
            FastCasinoSearchScreen(
                state.value.showOpeningScreen,
                state.value.isSearching,
                state.value.searchText,
                state.value.allGames,
                state.value.filteredGames,
                loadFastCasinoGames = fastCasinoViewModel::loadFastCasinoGames,
                onSearchTextChange = fastCasinoViewModel::onSearchTextChange,
                setIsSearching = fastCasinoViewModel::setIsSearching,
                clearFilteredGames = fastCasinoViewModel::clearFilteredGames,
                setShowSearchScreen = fastCasinoViewModel::setShowSearchScreen,
                setShowOpeningScreen = fastCasinoViewModel::setShowOpeningScreen,
                alignParameters = fastCasinoViewModel::alignParameters)
        }
    }
    // The dialog does not depend on the sheet; the search screen can raise it through the
    // setShowOpeningScreen callback it receives.
    val showOpeningScreen = state.value.showOpeningScreen
    AnimatedDialog(showOpeningScreen){
        // Null game fields become empty strings. The final launch argument is true for real play
        // and false for demo, and the dialog is hidden after each launch.
        OpenFastCasinoGameScreen(
            gameName = state.value.gameName?:"",
            gameImage = state.value.gameImage ?: "",
            onCloseClick = {
                fastCasinoViewModel.setShowOpeningScreen(false)
            },
            onPlayClick = {
                FastCasinoGameActivity.launch(
                    context,
                    state.value.mobileId ?: "",
                    state.value.platform ?: "",
                    state.value.gameName ?: "",
                    state.value.gameImage ?: "",
                    true
                )
                fastCasinoViewModel.setShowOpeningScreen(false)
            },
            onDemoPlayClick = {
                FastCasinoGameActivity.launch(
                    context,
                    state.value.mobileId ?: "",
                    state.value.platform ?: "",
                    state.value.gameName ?: "",
                    state.value.gameImage ?: "",
                    false
                )
                fastCasinoViewModel.setShowOpeningScreen(false)
            }
        )


    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FastCasinoScreens(
    fastCasinoViewModel: FastCasinoViewModel,
    onBannerClick: () -> Unit
) {

    // remember keeps one host across recompositions, so queued snackbars survive, and the same
    // instance is handed to Content.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    Scaffold(
        bottomBar = {},
        containerColor = Color.Transparent,
        contentColor = contentColorFor(MozzartAppTheme.colors.secondary),
        snackbarHost = { SnackbarHost(snackbarHostState) }) { contentPadding ->

        Box(
            Modifier
                .fillMaxSize()
                .padding(contentPadding), contentAlignment = Alignment.TopStart) {

            // The scaffold's contentPadding is applied on the enclosing Box, so Content does not
            // draw under the scaffold's slots.
            Content(fastCasinoViewModel, snackbarHostState, onBannerClick = onBannerClick)
        }


    }
}
