/*
 * Renders one game row of the next-hours offer, followed by a full-width divider in the
 * gameSelectedDivider color. Tapping the row sends "next_" plus the event's gameId to
 * toggleOpenClose.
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

class NextGameItem(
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
                action = { toggleNextGame(toggleOpenClose, event) },
            )

            Divider(
                Modifier.fillMaxWidth(), color = MozzartAppTheme.colors.lotto.gameSelectedDivider
            )
    }

    private fun toggleNextGame(
        toggleOpenClose: (String) -> Unit,
        event: LottoEventData
    ) {
        // The "next_" prefix keeps this key apart from the "complete_" and "priority_" keys for
        // the same gameId. For gameId 7 this row and NextDividerItem both send "next_7".
        toggleOpenClose("next_${event.gameId}")
    }
}
