/*
 * Wraps the bets preview as a lazy grid item, limited to lotto tickets of type SIGUROS from the
 * given MyBetsViewModel.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.cydedor.commonui.ui.mybets.LottoTicketType
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.mybets.theme.MyActiveBetsPreview
import com.cydedor.data.repository.mybets.TicketType

internal class SigurosBetsPreviewItem(
    private val model: MyBetsViewModel
) {

    @Composable
    fun ItemContent(scope: LazyGridItemScope) {
        // The same call as in ActiveBetsPreviewItem, except that lottoTicketType is SIGUROS
        // instead of REGULAR_TICKET.
        MyActiveBetsPreview(
            viewModel = model,
            ticketType = TicketType.LOTTO,
            lottoTicketType = LottoTicketType.SIGUROS
        )
    }
}
