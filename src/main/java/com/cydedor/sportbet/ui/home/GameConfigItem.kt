/*
 * Draws one row of a modal list of game configurations and handles a tap on it. The row highlights
 * itself when its GameConfig id matches the gameConfig given to the constructor. A tap passes the
 * chosen config to GameConfigurationsViewModel and then calls toggleModal on LiveOfferViewModel.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.ui.scaffold.ModalListItem
import com.cydedor.commonui.ui.scaffold.PrimaryText
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel

class GameConfigItem (
    private val gameConfigurationsViewModel: GameConfigurationsViewModel,
    private val liveOfferViewModel: LiveOfferViewModel,
    private val gameConfig: GameConfig?,
){

    /**
     * Both the click handler and the label cast item.selectedItem() to GameConfig, so the list
     * must hold GameConfig values or the cast throws ClassCastException.
     */
    @Composable
    fun LazyItemScope.RenderItem(index: Int, item: ModalListItem<GameConfig>) {
        PrimaryText(
            modifier = Modifier.fillMaxWidth().clickable {
                 selectGameConfigAndClose(
                    gameConfigViewModel = gameConfigurationsViewModel,
                    item = item,
                    liveOfferViewModel = liveOfferViewModel
                )
            }.let { mod ->
                // Highlight the currently selected configuration
                if (gameConfig?.id == (item.selectedItem() as GameConfig).id) {
                    // With a null gameConfig the left side is null, so a row is highlighted only
                    // if its own id is also null. The background is applied before the padding, so
                    // the tint covers the padded area too.
                    mod.background(MozzartAppTheme.colors.tertiary)
                }
                else mod
            }
                .padding(DefaultSpacers.large),
            text = (item.selectedItem() as GameConfig).name,
            fontSize = 12.sp
        )
    }

    private fun selectGameConfigAndClose(
        gameConfigViewModel: GameConfigurationsViewModel,
        item: ModalListItem<GameConfig>,
        liveOfferViewModel: LiveOfferViewModel
    ) {
        // The selection is made before the modal is toggled, so the view model already holds the
        // new config when the modal state changes.
        gameConfigViewModel.selectGameConfig((item.selectedItem() as GameConfig))
        liveOfferViewModel.toggleModal()
    }

}
