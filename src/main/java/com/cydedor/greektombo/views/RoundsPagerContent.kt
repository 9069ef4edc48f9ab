/*
 * Builds the rounds pager row from the view state's offers and current game. A selected offer goes
 * to the view model as the current game. The load-next callback reloads the offer and first posts
 * a notice when numbers are already picked.
 */
package com.cydedor.greektombo.views

import com.cydedor.greektombo.viewModel.GreekTomboViewState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.commonui.StringResources
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData
import com.cydedor.greektombo.viewModel.GreekTomboViewModel

class RoundsPagerContent(
    private val viewModel: GreekTomboViewModel,
    private val state: State<GreekTomboViewState>
) {

    @Composable
    fun LazyItemScope.RoundsPagerItem(){
        RoundsPagerItem(
            state.value.lottoOffers,
            state.value.currentGame,
            GameSelectReference(viewModel)::selectGame,
            {
                loadNextRound(viewModel, state)
            }
        )
    }

    private fun loadNextRound(
        viewModel: GreekTomboViewModel,
        tomboState: State<GreekTomboViewState>
    ) {
        // A non-empty combination means numbers are picked, so the user is told a new round is
        // active before the reload. With nothing picked, the reload happens without a notice.
        if (tomboState.value.combination.isNotEmpty()) {
            viewModel.createCommonNotification(message = StringResources.new_round_is_active)
        }

        viewModel.loadGreekTomboOffer()
    }

    /**
     * Passes the chosen offer unchanged to setCurrentGame.
     */
    class GameSelectReference(private val viewModel: GreekTomboViewModel) {
        fun selectGame(data: GreekTomboOfferData){
            viewModel.setCurrentGame(data)
        }
    }
}
