/*
 * A click handler that makes its bound tab item the selected game configuration tab in the view
 * model.
 */
package com.cydedor.sportbet.ui.details

import com.cydedor.sportbet.ui.home.GameConfigTabItem

class SelectGameConfigTabAction(
    private val viewModel: MatchDetailsViewModel,
    private val item: GameConfigTabItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateSelectedGameConfigTab(item)
    }
}
