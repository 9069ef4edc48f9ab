/*
 * Builds the footer of a predefined ticket's bet slip details: the row of action buttons, the
 * detail summary lines and the general summary lines. Each list is assembled in a fixed order from
 * flags passed in by the caller and from the ticket itself. The two summary builders pick summary
 * info types and pair each one with the same summaryInfo value.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsFooterMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalAction
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalActionType
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterItem
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.mybets.models.enums.BetSlipSummaryInfoType
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData

class PredefinedTicketBetSlipDetailsFooterMapper: GeneralBetSlipDetailsFooterMapper<PredefinedTicketData>() {
    /**
     * The buttons come out in this order: QR code, app share, share code, social media share,
     * play, simulate; only the social media share is always present.
     */
    override fun mapFooterAdditionalActions(
        input: PredefinedTicketData,
        isMozzAppAvailable: Boolean,
        simulateEnabled: Boolean,
        qrCodeAvailable: Boolean,
        sharecodeEnabled: Boolean,
        cancelBetEnabled: Boolean,
        isLoggedIn: Boolean
    ): List<BetSlipDetailsAdditionalAction> {
        val list = mutableListOf<BetSlipDetailsAdditionalAction>()
        // The QR code button is the only one set to full width.
        if (qrCodeAvailable) {
            list.add(
                BetSlipDetailsAdditionalAction(
                    BetSlipDetailsAdditionalActionType.QR_CODE,
                    isFullWidth = true
                )
            )
        }
        // App share needs both availability and a logged-in user.
        if (isMozzAppAvailable && isLoggedIn) {
            list.add(
                BetSlipDetailsAdditionalAction(BetSlipDetailsAdditionalActionType.MOZZ_APP_SHARE)
            )
        }
        if (sharecodeEnabled) {
            list.add(
                BetSlipDetailsAdditionalAction(BetSlipDetailsAdditionalActionType.SHARE_CODE)
            )
        }

        list.add(
            BetSlipDetailsAdditionalAction(BetSlipDetailsAdditionalActionType.SOCIAL_MEDIA_SHARE)
        )
        // The play button depends on the ticket's own content, not on a flag from the caller.
        if (input.containsPlayPredefinedTicket()) {
            list.add(
                BetSlipDetailsAdditionalAction(BetSlipDetailsAdditionalActionType.PLAY_PREDIFINED_TICKET)
            )
        }
        // Simulate is the only button flagged as new.
        if (simulateEnabled) {
            list.add(
                BetSlipDetailsAdditionalAction(
                    BetSlipDetailsAdditionalActionType.SIMULATE_PREDEFINED_TICKET,
                    isNew = true
                )
            )
        }
        return list
    }

    /**
     * A plain ticket shown with tax out gives 5 lines (rows, odd, pay-in, bonus, tax out); a
     * system ticket without tax out gives 7.
     */
    override fun mapFooterDetailsData(
        input: PredefinedTicketData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean,
    ): List<BetSlipDetailsFooterItem> {
        return arrayListOf<BetSlipSummaryInfoType>().apply {
            add(BetSlipSummaryInfoType.NUM_OF_ROWS)
            add(BetSlipSummaryInfoType.ODD)
            // System print and combination count sit between the odd and pay-in lines.
            if (input.isSystem()) {
                add(BetSlipSummaryInfoType.SYSTEM_PRINT)
                add(BetSlipSummaryInfoType.NUMBER_OF_COMBINATIONS)
            }
            add(BetSlipSummaryInfoType.PAY_IN)
            // Pay-in per combination follows pay-in only for system tickets.
            if (input.isSystem()) {
                add(BetSlipSummaryInfoType.PAY_IN_PER_COMBINATION)
            }
            add(BetSlipSummaryInfoType.BONUS)
            if (taxOutVisible) {
                add(BetSlipSummaryInfoType.TAX_OUT)
            }
        }.map { BetSlipDetailsFooterItem(summaryInfo, it) }
    }

    /**
     * Always exactly three lines, max payout, payout and TID, whatever the ticket or tax flags.
     */
    override fun mapFooterGeneralData(
        input: PredefinedTicketData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem> {

        return arrayListOf<BetSlipSummaryInfoType>().apply {
            add(BetSlipSummaryInfoType.MAX_PAY_OUT)
            add(BetSlipSummaryInfoType.PAY_OUT)
            add(BetSlipSummaryInfoType.TID)
        }.map { BetSlipDetailsFooterItem(summaryInfo, it) }
    }
}
