/*
 * Supplies footer content for sport ticket details in the same three lists as the live variant,
 * but with more items. Actions depend on the passed feature flags combined with ticket state:
 * ACTIVE status, repeat bet content or the rule in shouldShowCancelBet(). Detail items grow for
 * system tickets and switch between bonus and tax labels by status. The general list pairs
 * MAX_PAY_OUT with either CASHOUT or PAY_OUT and ends with TID.
 */
package com.cydedor.data.repository.ticketStatus.mapper.betting.sport

import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsFooterMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalAction
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalActionType
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterItem
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.mybets.models.enums.BetSlipSummaryInfoType
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.ticketStatus.TicketStatusData

class SportBetSlipDetailsFooterMapper: GeneralBetSlipDetailsFooterMapper<TicketStatusData>() {
    override fun mapFooterAdditionalActions(
        input: TicketStatusData,
        isMozzAppAvailable: Boolean,
        simulateEnabled: Boolean,
        qrCodeAvailable: Boolean,
        sharecodeEnabled: Boolean,
        cancelBetEnabled: Boolean,
        isLoggedIn: Boolean
    ): List<BetSlipDetailsAdditionalAction> {
        val content = mutableListOf<BetSlipDetailsAdditionalAction>()

        // The QR code action is full width here, unlike in the live footer.
        if (qrCodeAvailable) {
            content.add(BetSlipDetailsAdditionalAction(
                type = BetSlipDetailsAdditionalActionType.QR_CODE,
                isFullWidth = true
            ))
        }

        // Sharing to the app needs both the app to be available and the user to be logged in.
        if (isMozzAppAvailable && isLoggedIn) {
            content.add(BetSlipDetailsAdditionalAction(type = BetSlipDetailsAdditionalActionType.MOZZ_APP_SHARE))
        }

        // Share codes are offered only for ACTIVE tickets.
        if (sharecodeEnabled && input.ticketStatus == TicketStatus.ACTIVE) {
            content.add(BetSlipDetailsAdditionalAction(type = BetSlipDetailsAdditionalActionType.SHARE_CODE))
        }

        // Social media sharing is added unconditionally, so the action list is never empty.
        content.add(BetSlipDetailsAdditionalAction(type = BetSlipDetailsAdditionalActionType.SOCIAL_MEDIA_SHARE))

        // Repeat bet depends only on ticket content, not on any flag passed in.
        if (input.containsRepeatBet()) {
            content.add(BetSlipDetailsAdditionalAction(type = BetSlipDetailsAdditionalActionType.REPEAT_BET))
        }

        // Simulation is flagged as new and, like share code, is limited to ACTIVE tickets.
        if (simulateEnabled && input.ticketStatus == TicketStatus.ACTIVE) {
            content.add(BetSlipDetailsAdditionalAction(type = BetSlipDetailsAdditionalActionType.SIMULATE_WITH_REPEAT_BET, isNew = true))
        }

        // Cancel needs both the feature flag and the ticket-level rule from shouldShowCancelBet().
        if (cancelBetEnabled && input.shouldShowCancelBet()) {
            content.add(BetSlipDetailsAdditionalAction(type = BetSlipDetailsAdditionalActionType.CANCEL_BET))
        }

        return content
    }

    override fun mapFooterDetailsData(
        input: TicketStatusData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem> {
        val content = mutableListOf<BetSlipDetailsFooterItem>()

        content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.NUM_OF_ROWS))

        // Only a predefined type of exactly "STANDARD" shows TOTAL_ODD, while null or any other
        // value shows ODD. This differs from showRowOdd in the content mapper, where null also
        // counts as standard.
        when (input.predefinedTicketType) {
            "STANDARD" -> content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.TOTAL_ODD))
            else -> content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.ODD))
        }

        // System tickets add the system print and combination count ahead of pay-in. The second
        // isSystem() check below puts the per-combination stake right after pay-in, giving
        // SYSTEM_PRINT, NUMBER_OF_COMBINATIONS, PAY_IN, PAY_IN_PER_COMBINATION.
        if (input.isSystem()) {
            content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.SYSTEM_PRINT))
            content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.NUMBER_OF_COMBINATIONS))
        }

        content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.PAY_IN))

        if (input.isSystem()) {
            content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.PAY_IN_PER_COMBINATION))
        }

        // An ACTIVE ticket shows MAX_BONUS and any other status shows BONUS, so one of the two is
        // always added.
        when (input.ticketStatus) {
            TicketStatus.ACTIVE -> content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.MAX_BONUS))
            else -> content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.BONUS))
        }

        // Tax-out follows the same ACTIVE rule as the live footer and is left out when not
        // visible.
        if (taxOutVisible) {
            when (input.ticketStatus) {
                TicketStatus.ACTIVE -> content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.POTENTIAL_TAX_OUT))
                else -> content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.TAX_OUT))
            }
        }

        return content
    }

    override fun mapFooterGeneralData(
        input: TicketStatusData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem> {
        val content = mutableListOf<BetSlipDetailsFooterItem>()

        // Maximum payout always leads the general list. Next comes CASHOUT for a successful
        // cashout, or PAY_OUT for a null cashoutData or any other state, and TID comes last.
        content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.MAX_PAY_OUT))

        when (input.cashoutData?.state) {
            is TicketCashoutState.Success -> content.add(BetSlipDetailsFooterItem(
                data = summaryInfo,
                type = BetSlipSummaryInfoType.CASHOUT
            ))
            else -> content.add(BetSlipDetailsFooterItem(
                data = summaryInfo,
                type = BetSlipSummaryInfoType.PAY_OUT
            ))
        }

        content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.TID))

        return content
    }
}
