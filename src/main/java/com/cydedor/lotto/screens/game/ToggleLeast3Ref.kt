/*
 * Two-argument callback that passes amount and a possibly null numbers list straight to the view
 * model's toggleNumbers, with no handling of its own.
 */
package com.cydedor.lotto.screens.game

import com.cydedor.lotto.LottoViewModel


internal class ToggleLeast3Ref(private val viewModel: LottoViewModel) : Function2<Int, List<Int>?, Unit> {
  override fun invoke(amount: Int, numbers: List<Int>?) {
    toggleNumbers(amount, numbers)
  }

  fun toggleNumbers(amount: Int, numbers: List<Int>?): Unit =
      viewModel.toggleNumbers(amount, numbers)
}
