/*
 * Shows the shared active-bets preview for lotto tickets and picks the ticket layout from the
 * current view state.
 */
package com.cydedor.greektombo.views

import com.cydedor.greektombo.viewModel.GreekTomboViewState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.cydedor.commonui.ui.mybets.LottoTicketType
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.mybets.theme.MyActiveBetsPreview
import com.cydedor.data.repository.mybets.TicketType

@Composable
internal fun ActiveBetsPreviewRenderer(
    viewModel: MyBetsViewModel,
    state: State<GreekTomboViewState>
) {
    MyActiveBetsPreview(
        viewModel = viewModel,
        ticketType = TicketType.LOTTO,
        lottoTicketType = if (state.value.isContra) LottoTicketType.BALLS_OPPOSITE else LottoTicketType.G2
    )
}
