/*
 * Renders one lazy-list row for a secondary offer: looks it up by position, shows it through
 * LottoOffer and ends it with a full-width divider.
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

class SecondaryOfferItemContent(
    private val offers: List<LottoDrawData>,
    private val selectedGameId: Int?,
    private val selectedEventId: Long?,
    private val onSelect: (Boolean) -> Unit,
    private val onDrawSelected: (LottoEventData, LottoDrawData) -> Unit,
    private val eventData: LottoEventData
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // Throws for an index outside offers, so the index must come from this list.
        val offer = offers[index]
        // Favorite needs both gameId and eventId to equal the selection; the action is a new
        // PriorityDrawAction bound to this offer on each call.
        LottoOffer(
            offer = offer,
            isFavorite = selectedGameId == offer.gameId && selectedEventId == offer.eventId,
            action = PriorityDrawAction(onSelect, onDrawSelected, eventData, offer)::closeAndSelect,
        )
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = MozzartAppTheme.colors.secondary)
    }
}
