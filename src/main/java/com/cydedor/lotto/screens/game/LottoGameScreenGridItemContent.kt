/*
 * Renders one lazy-grid cell per additional game: the index selects an entry from items, and the
 * cell stacks a 20 dp spacer above a SumRow. SumRow gets the handicap selection and subgame from
 * state, the stats popup from additionalGamesState, and the results from data, which are null when
 * data is null. It also gets three references, each built around the same model. The operator
 * invoke forwards to renderItem, so an instance can be called like a function.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameData
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsInfoData
import com.cydedor.lotto.LottoAdditionalGamesViewState
import com.cydedor.lotto.LottoViewModel
import com.cydedor.lotto.LottoViewState

// Grid cell: a spacer followed by the sum row of one additional game
internal class LottoGameScreenGridItemContent(
    private val items: List<LottoAdditionalGameData>,
    private val state: LottoViewState,
    private val additionalGamesState: LottoAdditionalGamesViewState,
    private val data: LottoResultsInfoData?,
    private val model: LottoViewModel
) {
    @Composable
    fun renderItem(scope: LazyGridItemScope, index: Int) {
        // index must be within the bounds of items, or this throws IndexOutOfBoundsException.
        val additionalGame = items[index]
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(Modifier.height(20.dp))
            // New reference wrappers around model are created each time this cell composes.
            SumRow(
                state.handicapSelection,
                additionalGame,
                additionalGamesState.statsPopup,
                state.subgame,
                data?.results,
                GameStatsPopupRef(model),
                SubgameRef(model),
                HandicapFilterRef(model)
            )
        }
    }

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        renderItem(scope, index)
    }
}
