/*
 * Binds TodayGamesPopupData to the today-games screen, drawn inside an animated visibility scope
 * at 90% width with the theme's gaps. The call-to-action runs the data's onCtaClick and then
 * closes the popup, while the close icon only closes it.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cydedor.casino.ui.casinoDominazzija.model.TodayGamesPopupData
import com.cydedor.casino.ui.casinoDominazzija.theme.DominazzijaDimens

class TodayPopupContent(
    private val popupData: TodayGamesPopupData,
    private val closePopup: () -> Unit,
) {

    @Composable
    fun AnimatedVisibilityScope.showTodayGames() {
        CasinoDominazzijaTodayGamesScreen(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(
                    horizontal = DominazzijaDimens.gapSmall,
                    vertical = DominazzijaDimens.gapLarge
                ),
            headerText = popupData.headerText,
            games = popupData.games,
            onCtaClick = { runAndClose(popupData, closePopup) },
            onCloseClick = closePopup,
        )
    }

    /**
     * The data's action runs first and the close follows it; if onCtaClick throws, the popup stays
     * open.
     */
    private fun runAndClose(popupData: TodayGamesPopupData, closePopup: () -> Unit) {
        popupData.onCtaClick()
        closePopup()
    }
}
