/*
 * Renders the body of a modal bottom sheet that lists game configurations for the selected sport.
 * The composable body reads sheet visibility, the selected sport ids and the game configurations
 * from State holders, so it recomposes when they change. The header's close icon hides the sheet
 * in a coroutine and calls onDismiss once the hide job completes. Each list row is delegated to
 * GamePickerItemContent, which receives the same sheet, scope and dismiss callback. The default
 * game config for the first selected sport is looked up on each composition, and its id is handed
 * to every row.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.ScrollingShadow
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.scaffold.PrimaryText
import com.cydedor.commonui.ui.scaffold.VerticalList
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

/**
 * The State parameters are read inside composeBody rather than at construction, so each
 * recomposition sees their current values. The coroutine scope must outlive a single click,
 * because it runs the sheet-hide animation.
 */
class SportListModalSheetContent(
    private val sheetState: SheetState,
    private val gameConfigurationsViewModel: GameConfigurationsViewModel,
    private val coroutineScope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val selectedSportIdsState: State<SportSectionsViewModel.SportSectionsViewState>,
    private val sportsState: State<GameConfigurationsViewModel.GameConfigViewState>,
    private val sportsOfferViewModel: SportsOfferViewModel
) {

    companion object {
        // Hides the sheet and calls onDismiss once the hide job has finished, however it ended.
        private fun hideSheetAndDismiss(
            coroutineScope: CoroutineScope,
            sheetState: SheetState,
            onDismiss: () -> Unit
        ) {
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                onDismiss()
            }
        }
    }

    /**
     * Declared on ColumnScope so it can be called directly inside the sheet's column content,
     * where the weight modifier used below is available.
     */
    @Composable
    fun ColumnScope.composeBody() {
        // The list state is remembered across recompositions and is shared between the header
        // shadow check and VerticalList, so both reflect the same scroll position.
        val listState = rememberLazyListState()
        // While the sheet is hidden nothing is emitted, so the lookups below run only while the
        // sheet is visible.
        if (sheetState.isVisible) {
            Column(
                modifier = Modifier
                    .background(
                        MozzartAppTheme.colors.secondary,
                        RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    )
                    .addBottomPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(DefaultSpacers.reallyBig),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    PrimaryText(
                        text = stringResource(StringResources.games),
                        fontSize = 17.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(
                            androidx.compose.ui.text.font.Font(FontResources.proximanova_regular)
                        )
                    )
                    // The weighted spacer takes the remaining row width, which pushes the close
                    // icon to the far end.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        painter = painterResource(DrawableResources.ic_close_x),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable {
                                // This does not call onDismiss directly; the sheet first animates
                                // closed, and onDismiss runs only after the hide job completes.
                                hideSheetAndDismiss(coroutineScope, sheetState, onDismiss)
                            }
                            .size(36.dp)
                            .padding(DefaultSpacers.large),
                        tint = MozzartAppTheme.colors.primaryText
                    )
                }
                HorizontalDivider(color = MozzartAppTheme.colors.primary)
                // canScrollBackward turns true once the list has scrolled away from its first
                // item, so the shadow appears only when content is hidden above the divider.
                if (listState.canScrollBackward) {
                    ScrollingShadow()
                }
                // first() needs at least one selected sport id; an empty set throws
                // NoSuchElementException. The id is converted through Long to Int before the
                // lookup. The result is nullable, so rows receive a null id when there is no
                // default config.
                val defaultGameConfig = gameConfigurationsViewModel.getDefaultGameConfig(
                    selectedSportIdsState.value.selectedSportIds.first()
                        .toLong().toInt()
                )
                // Each row builds a fresh GamePickerItemContent and renders through run. Inside
                // run, this refers to the GamePickerItemContent, so the lazy list scope is
                // captured first as lazyScope and then passed explicitly to renderGamePickerItem.
                VerticalList(
                    modifier = Modifier.fillMaxWidth(),
                    listState = listState,
                    rows = sportsState.value.gameConfigurations,
                    cellRow = { index, item ->
                        val lazyScope = this
                        GamePickerItemContent(
                            defaultGameConfig?.id,
                            sportsOfferViewModel,
                            gameConfigurationsViewModel,
                            coroutineScope,
                            sportsState,
                            sheetState,
                            onDismiss
                        ).run { renderGamePickerItem(lazyScope, index, item) }
                    })
            }
        }
    }
}
