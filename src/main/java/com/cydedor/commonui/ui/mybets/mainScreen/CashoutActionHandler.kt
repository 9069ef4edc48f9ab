/*
 * Turns a cashout action from a ticket row into a call that adds that item's cashout id and
 * payout, so the row can treat it as a plain lambda.
 */
package com.cydedor.commonui.ui.mybets.mainScreen

import com.cydedor.data.repository.mybets.models.overview.MyBetsItem
import com.cydedor.data.usecase.mybets.cashout.CashoutTicketAction

class CashoutActionHandler(
    private val item: MyBetsItem,
    private val triggerCashoutAction: (Long, CashoutTicketAction, Double) -> Unit
) : (CashoutTicketAction) -> Unit {
    override operator fun invoke(action: CashoutTicketAction) {
        // When the item has no cashout data, the action is silently ignored.
        item.betSlipData.cashoutData?.let { data ->
            triggerCashoutAction.invoke(data.id, action, data.cashoutPayout)
        }
    }
}
