/*
 * Passes each page index that a flow emits to setCurrentDrawWithIndex, so the selected draw
 * follows the pager.
 */
package com.cydedor.lotto.screens.game

import com.cydedor.lotto.LottoViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class DrawIndexCollector(
    private val model: LottoViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        setDrawIndex(value)
    }

    private suspend fun setDrawIndex(it: Int) {
        model.setCurrentDrawWithIndex(it)
    }
}
