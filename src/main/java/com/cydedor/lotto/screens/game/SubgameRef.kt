/*
 * Function object that forwards a chosen, non-null subgame to the view model's setSubgame; invoke
 * and setSubgame behave identically.
 */
package com.cydedor.lotto.screens.game

import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoSubgameData
import com.cydedor.lotto.LottoViewModel


internal class SubgameRef(private val viewModel: LottoViewModel) : Function1<LottoSubgameData, Unit> {
  override fun invoke(subgame: LottoSubgameData) {
    setSubgame(subgame)
  }

  fun setSubgame(subgame: LottoSubgameData): Unit = viewModel.setSubgame(subgame)
}
