/*
 * Supplies the footer content of live ticket details as three lists: extra actions, detail summary
 * items and general summary items. Each method starts from an empty list and appends items in a
 * fixed order, so the returned order is the order in which they are added. Every summary item
 * shares the same summaryInfo and differs only in its BetSlipSummaryInfoType.
 */
package com.cydedor.data.repository.ticketStatus.mapper.betting.live

import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsFooterMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalAction
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalActionType
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterItem
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.mybets.models.enums.BetSlipSummaryInfoType
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.ticketStatus.TicketStatusData

class LiveBetSlipDetailsFooterMapper: GeneralBetSlipDetailsFooterMapper<TicketStatusData>() {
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

        // Of the flags, only qrCodeAvailable is checked here, so a live ticket offers at most a QR
        // code action.
        if (qrCodeAvailable) {
            content.add(BetSlipDetailsAdditionalAction(
                type = BetSlipDetailsAdditionalActionType.QR_CODE
            ))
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

        // The row count, odd and pay-in items are always present, and pay-in is marked full width.
        content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.NUM_OF_ROWS))

        content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.ODD))

        content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.PAY_IN, isFullWidth = true))

        // Tax-out appears only when visible. An ACTIVE ticket shows POTENTIAL_TAX_OUT, and every
        // other status shows TAX_OUT.
        if (taxOutVisible) {
            when (input.ticketStatus) {
                TicketStatus.ACTIVE -> content.add(BetSlipDetailsFooterItem(
                    data = summaryInfo,
                    type = BetSlipSummaryInfoType.POTENTIAL_TAX_OUT
                ))
                else -> content.add(BetSlipDetailsFooterItem(
                    data = summaryInfo,
                    type = BetSlipSummaryInfoType.TAX_OUT
                ))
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

        // Vrednosti za bold i display obe MAX_PAY_OUT ili WIN i CASHOUT ili PAY_OUT
        content.add(BetSlipDetailsFooterItem(
            data = summaryInfo,
            type = BetSlipSummaryInfoType.WIN
        ))

        // A successful cashout adds CASHOUT in place of PAY_OUT. A null cashoutData or any other
        // state falls through to PAY_OUT, so exactly one of the two is added.
        when (input.cashoutData?.state) {
            is TicketCashoutState.Success -> content.add(
                BetSlipDetailsFooterItem(
                data = summaryInfo,
                type = BetSlipSummaryInfoType.CASHOUT
            ))
            else -> content.add(
                BetSlipDetailsFooterItem(
                data = summaryInfo,
                type = BetSlipSummaryInfoType.PAY_OUT
            ))
        }

        // The ticket id item always closes the general list.
        content.add(BetSlipDetailsFooterItem(data = summaryInfo, type = BetSlipSummaryInfoType.TID))

        return content
    }
}
