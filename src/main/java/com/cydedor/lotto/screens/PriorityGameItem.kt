/*
 * Renders one priority game row, followed by a full-width divider in the theme's secondary color.
 * Tapping the row sends "priority_" plus the event's gameId to toggleOpenClose.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData
import com.cydedor.lotto.LottoViewModel

class PriorityGameItem(
    private val event: LottoEventData,
    private val index: Int,
    private val panelState: LottoViewModel.PanelState?,
    private val toggleOpenClose: (String) -> Unit
) {
    @Composable
    fun LazyItemScope.content() {
            // Only whether panelState is null reaches LottoGame, as its third argument; the
            // contents of the state are never read here.
            LottoGame(
                event,
                index,
                panelState != null,
                action = { togglePriorityGame(toggleOpenClose, event) },
            )

            Divider(
                Modifier.fillMaxWidth(), color = MozzartAppTheme.colors.secondary
            )
    }

    private fun togglePriorityGame(
        toggleOpenClose: (String) -> Unit,
        event: LottoEventData
    ) {
        // The "priority_" prefix keeps this key apart from the "complete_" and "next_" keys for
        // the same gameId. For gameId 7 this row and PriorityDividerItem both send "priority_7".
        toggleOpenClose("priority_${event.gameId}")
    }
}
