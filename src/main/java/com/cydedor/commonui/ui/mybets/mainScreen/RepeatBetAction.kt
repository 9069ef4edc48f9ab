/*
 * Binds a ticket's bet slip data to the repeat-bet callback, giving a no-argument action that a
 * row can call when tapped.
 */
package com.cydedor.commonui.ui.mybets.mainScreen

import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData
import com.cydedor.data.repository.mybets.models.overview.MyBetsItem

class RepeatBetAction(
    private val createRepeatBetTicket: (BetSlipData) -> Unit,
    private val item: MyBetsItem
) : () -> Unit {
    override operator fun invoke() = createRepeatBetTicket(item.betSlipData)
}
