/*
 * Builds the footer of a virtual bet slip's details view from ticket status data by overriding
 * three hooks of the generic footer mapper. Each hook starts a new mutable list and appends
 * entries. The footer items all carry the same summaryInfo and differ only in their
 * BetSlipSummaryInfoType, so the order of the add calls fixes the order of the returned list. No
 * state is kept between calls, so the hooks can run in any order.
 */
package com.cydedor.data.repository.ticketStatus.mapper.betting.virtual

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsFooterMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalAction
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalActionType
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterItem
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.mybets.models.enums.BetSlipSummaryInfoType
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.ticketStatus.TicketStatusData

/**
 * The footer omits bonus, system and social-share entries, which the lotto footer mapper adds.
 */
class VirtualBetSlipDetailsFooterMapper : GeneralBetSlipDetailsFooterMapper<TicketStatusData>() {
    /**
     * Returns an empty list when qrCodeAvailable is false. Otherwise it returns a single QR_CODE
     * action.
     */
    override fun mapFooterAdditionalActions(
        input: TicketStatusData,
        isMozzAppAvailable: Boolean,
        simulateEnabled: Boolean,
        qrCodeAvailable: Boolean,
        sharecodeEnabled: Boolean,
        cancelBetEnabled: Boolean,
        isLoggedIn: Boolean
    ): List<BetSlipDetailsAdditionalAction> {
        val list = mutableListOf<BetSlipDetailsAdditionalAction>()

        if (qrCodeAvailable) {
            list.add(
                BetSlipDetailsAdditionalAction(
                    BetSlipDetailsAdditionalActionType.QR_CODE,
                    false,
                    true
                )
            )
        }
        return list
    }

    /**
     * Always returns exactly three items in a fixed order: MAX_PAY_OUT, PAY_OUT, then TID. The
     * input and both tax flags do not change the result.
     */
    override fun mapFooterGeneralData(
        input: TicketStatusData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean,
    ): List<BetSlipDetailsFooterItem> {
        val list = mutableListOf<BetSlipDetailsFooterItem>()

        list.add(
            BetSlipDetailsFooterItem(
                summaryInfo,
                BetSlipSummaryInfoType.MAX_PAY_OUT
            )
        )
        list.add(
            BetSlipDetailsFooterItem(
                summaryInfo,
                BetSlipSummaryInfoType.PAY_OUT
            )
        )
        list.add(
            BetSlipDetailsFooterItem(
                summaryInfo,
                BetSlipSummaryInfoType.TID
            )
        )
        return list
    }

    /**
     * Returns NUM_OF_ROWS, ODD and PAY_IN, then at most one tax entry. With taxOutVisible false
     * the list has three items; with it true there are four.
     */
    override fun mapFooterDetailsData(
        input: TicketStatusData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem> {
        val list = mutableListOf<BetSlipDetailsFooterItem>()

        list.add(
            BetSlipDetailsFooterItem(
                summaryInfo,
                BetSlipSummaryInfoType.NUM_OF_ROWS
            )
        )
        list.add(
            BetSlipDetailsFooterItem(
                summaryInfo,
                BetSlipSummaryInfoType.ODD
            )
        )
        list.add(
            BetSlipDetailsFooterItem(
                summaryInfo,
                BetSlipSummaryInfoType.PAY_IN
            )
        )
        // taxInVisible is not consulted, so no pay-in tax entry appears here.
        if (taxOutVisible) {
            // An ACTIVE ticket shows POTENTIAL_TAX_OUT. Every other status falls to TAX_OUT. For
            // example, taxOutVisible true with an ACTIVE ticket gives [NUM_OF_ROWS, ODD, PAY_IN,
            // POTENTIAL_TAX_OUT].
            if (input.ticketStatus == TicketStatus.ACTIVE) {
                list.add(
                    BetSlipDetailsFooterItem(
                        summaryInfo,
                        BetSlipSummaryInfoType.POTENTIAL_TAX_OUT
                    )
                )
            } else {
                list.add(
                    BetSlipDetailsFooterItem(
                        summaryInfo,
                        BetSlipSummaryInfoType.TAX_OUT
                    )
                )
            }
        }
        return list
    }
}
