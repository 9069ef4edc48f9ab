/*
 * Renders one lazy-list row for an offer: looks it up by position, shows it through LottoOffer
 * with a favorite flag and a select action, then a divider.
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

class OfferItemContent(
    private val offers: List<LottoDrawData>,
    private val selectedGameId: Int?,
    private val selectedEventId: Long?,
    private val onSelect: (Boolean) -> Unit,
    private val onDrawSelected: (LottoEventData, LottoDrawData) -> Unit,
    private val eventData: LottoEventData
) {

    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // An index outside offers throws, so indices must come from this same list.
        val offer = offers[index]
        // Favorite only when both ids match the selection: selection 5/10 matches offer 5/10 but
        // not 5/11.
        LottoOffer(
            offer = offer,
            isFavorite = selectedGameId == offer.gameId && selectedEventId == offer.eventId,
            action = CompleteDrawAction(onSelect, onDrawSelected, eventData, offer)::closeAndSelectComplete,
        )
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = MozzartAppTheme.colors.secondary)
    }
}
