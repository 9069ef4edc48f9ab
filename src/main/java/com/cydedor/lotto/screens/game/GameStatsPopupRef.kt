/*
 * Function object that forwards an optional additional game, null included, unchanged to the view
 * model's toggleGameStatsPopup; invoke and toggleGameStatsPopup behave identically.
 */
package com.cydedor.lotto.screens.game

import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameData
import com.cydedor.lotto.LottoViewModel


internal class GameStatsPopupRef(private val viewModel: LottoViewModel) :
    Function1<LottoAdditionalGameData?, Unit> {
  override fun invoke(additionalGame: LottoAdditionalGameData?) {
    toggleGameStatsPopup(additionalGame)
  }

  fun toggleGameStatsPopup(additionalGame: LottoAdditionalGameData?): Unit =
      viewModel.toggleGameStatsPopup(additionalGame)
}
