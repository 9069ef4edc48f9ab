/*
 * Sends a ticket tap to cashout details or to regular ticket details, depending on the mode
 * captured when the object is built.
 */
package com.cydedor.commonui.ui.mybets.mainScreen

import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.overview.MyBetsItem

class TicketClickAction(
    private val isCashoutMode: Boolean,
    private val item: MyBetsItem,
    private val openDetails: (Long, TicketStatus) -> Unit,
    private val openCashoutDetails: (Long) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        if (isCashoutMode) {
            // In cashout mode, a ticket without cashout data ignores the tap.
            item.betSlipData.cashoutData?.id?.let(openCashoutDetails)
        } else {
            openDetails(item.betSlipData.tid, item.betSlipData.ticketStatus)
        }
    }
}
