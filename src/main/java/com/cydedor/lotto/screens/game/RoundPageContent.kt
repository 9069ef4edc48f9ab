/*
 * Draws one pager page for each lotto draw and handles a draw that expires. On expiry it warns the
 * user if a selection is in progress, reloads the offer, and removes the expired draw. The round
 * list, view state and view model are fixed when the object is built.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.cydedor.commonui.StringResources
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.lotto.LottoViewModel
import com.cydedor.lotto.LottoViewState

internal class RoundPageContent(
    private val pagerRounds: List<LottoDrawData>,
    private val state: LottoViewState,
    private val model: LottoViewModel,
) {
    @Composable
    fun RoundPage(pagerScope: PagerScope, page: Int) {
        // page indexes pagerRounds directly, so the pager's page count must not exceed the list
        // size.
        RoundPage(
            offer = pagerRounds[page],
            roundExpired = {
                onRoundRefresh(state, model, pagerRounds, page)
            }
        )
    }

    private fun onRoundRefresh(
        uiState: LottoViewState,
        lottoViewModel: LottoViewModel,
        pagerRounds: List<LottoDrawData>,
        i: Int
    ) {
        // The notice appears when quick play is on, any number is picked, or a subgame is chosen.
        if (uiState.quickPlay || uiState.numbers.isNotEmpty() || uiState.subgame != null) {
            lottoViewModel.createCommonNotification(msgRes = StringResources.new_round_is_active)
        }
        // The full offer is reloaded first, then the expired draw is removed by its eventId.
        lottoViewModel.loadCompleteOffer()
        lottoViewModel.removeExpiredOffer(pagerRounds[i].eventId)
    }
}
