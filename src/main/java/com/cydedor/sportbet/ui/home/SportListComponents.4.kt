package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewSportGamePickerBottomSheet(
    gameConfigViewModel: GameConfigurationsViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    sportsOfferViewModel: SportsOfferViewModel,
    visible: Boolean = false,
    onDismiss: () -> Unit,
    modalSheetState: SheetState
) {

    val viewConfig by gameConfigViewModel.gameConfigViewState.collectAsStateWithLifecycle()
    val sportSectionsState by sportSectionsViewModel.sportSectionsViewState.collectAsStateWithLifecycle()

    // Only the first selected sport id picks the default config. It is null when the selection is
    // empty.
    val selectedSportId = sportSectionsState.selectedSportIds.firstOrNull()

    // This runs in the composable body, so it is called again on every recomposition, including
    // ones caused by changes to viewConfig or sportSectionsState. It receives null when no sport
    // is selected.
    gameConfigViewModel.getDefaultGameConfig(selectedSportId?.toInt())

    // This scope is cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The offset lambdas get the content's full height. A 600px sheet starts 600px down and ends
    // 600px down, so it enters and leaves from below the bottom edge.
    AnimatedVisibility(
        modifier = Modifier,
        visible = visible,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(
            targetOffsetY = { it }) + fadeOut()
    ) {
        // Dismissing only calls onDismiss. The sheet stays shown until the caller sets visible to
        // false.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            sheetState = modalSheetState,
            containerColor = MozzartAppTheme.colors.primaryBackground
        ) {
            SportListModalSheetContent(
                modalSheetState = modalSheetState,
                gameConfigViewModel = gameConfigViewModel,
                coroutineScope = coroutineScope,
                onDismiss = onDismiss,
                sportSectionsState = sportSectionsState,
                viewConfig = viewConfig,
                sportsOfferViewModel = sportsOfferViewModel
            )
        }
    }

}

@MozzartAppPreview
@Composable
private fun MiniMatchRowPreview() {
    CreatePreview {
        MiniMatchRow(
            preview_slide4a,
            startsLabel = "v 3h",
            groupName = "UFC",
            oddD = 2.05,
            oddX = 1.30,
            oddY = 5.90,
        )
    }
}
