/*
 * Renders one lazy-list row for an offer in the selected section: shows it through LottoOffer with
 * a NextDrawAction select handler, then a divider.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData

class SelectedOfferItemContent(
    private val offers: List<LottoDrawData>,
    private val selectedGameId: Int?,
    private val selectedEventId: Long?,
    private val onSelect: (Boolean) -> Unit,
    private val onDrawSelected: (LottoEventData, LottoDrawData) -> Unit,
    private val eventData: LottoEventData
) {

    /**
     * Must be called from a lazy list item block, since it extends LazyItemScope.
     */
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val offer = offers[index]
        // Favorite only when gameId and eventId both equal the selection; a selection with game 5,
        // event 10 flags only offer 5/10.
        LottoOffer(
            offer = offer,
            isFavorite = selectedGameId == offer.gameId && selectedEventId == offer.eventId,
            action = NextDrawAction(onSelect, onDrawSelected, eventData, offer)::closeAndSelectNext,
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = MozzartAppTheme.colors.lotto.gameSelectedDivider,
        )
    }
}
