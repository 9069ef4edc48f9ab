/*
 * Renders one game configuration row in a picker sheet and applies the choice when the row is
 * tapped. A row is highlighted when its config id equals selectedId or, when nothing is selected,
 * when it is the first row. A tap runs selectGameConfigAndDismiss, which clears the loaded offer
 * if the sub-game filter changes, stores the new config in the game configurations view model,
 * then hides the sheet and calls onDismiss once hiding ends.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.cydedor.common_data.network.sportbet.getSubGameIdsForOfferFilter
import com.cydedor.commonui.ui.scaffold.ModalListItem
import com.cydedor.commonui.ui.scaffold.PrimaryText
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything a row needs, so the click handler can pass the same values on without reading
 * them from composition.
 */
internal class GamePickerItemContent(
    private val selectedId: String?,
    private val sportsOfferViewModel: SportsOfferViewModel,
    private val gameConfigViewModel: GameConfigurationsViewModel,
    private val scope: CoroutineScope,
    private val gameConfigurationsState: State<GameConfigurationsViewModel.GameConfigViewState>,
    private val modalSheetState: SheetState,
    private val onDismiss: () -> Unit,
) {
    @Composable
    fun GamePickerItemContent.renderGamePickerItem(
        lazyScope: LazyItemScope,
        index: Int,
        item: ModalListItem<GameConfig>
    ) {
        // The whole row width is the tap target, and the background below is added on top of this
        // modifier.
        val modifier = Modifier.fillMaxWidth().clickable {
            selectGameConfigAndDismiss(
                item,
                sportsOfferViewModel,
                gameConfigViewModel,
                scope,
                gameConfigurationsState,
                modalSheetState,
                onDismiss
            )
        }
        // Two cases count as selected: an exact id match, or a null selectedId on the row at index
        // 0, so a picker with no choice shows its first entry as chosen.
        val backgroundModifier = when {
            selectedId == (item.selectedItem() as GameConfig).id -> {
                modifier.background(MozzartAppTheme.colors.primary)
            }
            selectedId == null && index == 0 -> {
                modifier.background(MozzartAppTheme.colors.primary)
            }
            else -> modifier
        }
        PrimaryText(
            modifier = backgroundModifier.padding(DefaultSpacers.reallyBig),
            text = (item.selectedItem() as GameConfig).name,
            color = when {
                // The same two cases as the background apply here, and every other row gets text
                // at 60% opacity.
                selectedId == (item.selectedItem() as GameConfig).id -> {
                    MozzartAppTheme.colors.primaryText
                }
                selectedId == null && index == 0 -> {
                    MozzartAppTheme.colors.primaryText
                }
                else -> MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f)
            },
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
        )
    }

    /**
     * Takes its dependencies as parameters; from the row they are the same values this class
     * holds.
     */
    fun selectGameConfigAndDismiss(
        item: ModalListItem<GameConfig>,
        sportsOfferViewModel: SportsOfferViewModel,
        gameConfigViewModel: GameConfigurationsViewModel,
        scope: CoroutineScope,
        gameConfigurationsState: State<GameConfigurationsViewModel.GameConfigViewState>,
        modalSheetState: SheetState,
        onDismiss: () -> Unit,
    ) {
        // Looks up the config now stored for this item's sport, which is null when that sport has
        // no stored choice.
        val currentSelectedGameConfig =
            gameConfigurationsState.value.selectedGameConfigurations[(item.selectedItem() as GameConfig).sport.id]
        // The loaded offer is dropped only when the new config filters by other sub-games
        if (item.selectedItem() != currentSelectedGameConfig && currentSelectedGameConfig?.let {
                it.getSubGameIdsForOfferFilter()
            } != (item.selectedItem() as GameConfig).getSubGameIdsForOfferFilter()) {
            // Runs only for a different config whose sub-game ids differ, so switching between
            // configs with the same filter keeps the current offer and its pagination.
            sportsOfferViewModel.clearOfferAndPagination()
        }
        // The selection is stored even when the same config is tapped again.
        gameConfigViewModel.selectGameConfig(item.selectedItem() as GameConfig)
        // invokeOnCompletion fires whether the hide finishes or is cancelled, so onDismiss always
        // follows the hide attempt.
        scope.launch { modalSheetState.hide() }.invokeOnCompletion { onDismiss() }
    }
}
