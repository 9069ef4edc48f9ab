/*
 * Wraps the bets preview as a lazy grid item, limited to regular lotto tickets from the given
 * MyBetsViewModel.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.cydedor.commonui.ui.mybets.LottoTicketType
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.mybets.theme.MyActiveBetsPreview
import com.cydedor.data.repository.mybets.TicketType

internal class ActiveBetsPreviewItem(
    private val model: MyBetsViewModel
) {

    @Composable
    fun ItemContent(scope: LazyGridItemScope) {
        // This differs from SigurosBetsPreviewItem only in lottoTicketType, which is
        // REGULAR_TICKET here instead of SIGUROS.
        MyActiveBetsPreview(
            viewModel = model,
            ticketType = TicketType.LOTTO,
            lottoTicketType = LottoTicketType.REGULAR_TICKET
        )
    }
}
