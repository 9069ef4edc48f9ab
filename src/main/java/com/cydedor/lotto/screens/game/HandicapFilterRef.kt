/*
 * Function object that forwards an optional additional game, null included, unchanged to the view
 * model's setHandicapFilter; invoke and setHandicapFilter behave identically, so either serves as
 * a callback.
 */
package com.cydedor.lotto.screens.game

import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameData
import com.cydedor.lotto.LottoViewModel


internal class HandicapFilterRef(private val viewModel: LottoViewModel) :
    Function1<LottoAdditionalGameData?, Unit> {
  override fun invoke(additionalGame: LottoAdditionalGameData?) {
    setHandicapFilter(additionalGame)
  }

  fun setHandicapFilter(additionalGame: LottoAdditionalGameData?): Unit =
      viewModel.setHandicapFilter(additionalGame)
}
