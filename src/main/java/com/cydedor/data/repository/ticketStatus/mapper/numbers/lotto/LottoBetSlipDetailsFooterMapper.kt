/*
 * Builds the footer of a lotto bet slip's details view from ticket status data. Each hook starts a
 * new mutable list of entries, and all footer items share the given summaryInfo. The order of the
 * add calls is the order of the result. The details list changes with whether the ticket is a
 * system ticket, its ACTIVE status and taxOutVisible. The actions list can carry a QR code and
 * always ends with a social share. No state is kept between calls.
 */
package com.cydedor.data.repository.ticketStatus.mapper.numbers.lotto

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsFooterMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalAction
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalActionType
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterItem
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.mybets.models.enums.BetSlipSummaryInfoType
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.ticketStatus.TicketStatusData

class LottoBetSlipDetailsFooterMapper : GeneralBetSlipDetailsFooterMapper<TicketStatusData>() {

    /**
     * Always returns four items: MAX_PAY_OUT, PAY_OUT, TID and JACKPOT_CODE. The last one sets
     * this apart from the virtual footer.
     */
    override fun mapFooterGeneralData(
        input: TicketStatusData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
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
        list.add(
            BetSlipDetailsFooterItem(
                summaryInfo,
                BetSlipSummaryInfoType.JACKPOT_CODE
            )
        )
        return list
    }

    /**
     * Returns between four and eight items. A non-system ACTIVE ticket with tax hidden gives
     * [NUMBERS, ODD, PAY_IN, MAX_BONUS]. A system ticket that is not ACTIVE, with tax shown, gives
     * [NUMBERS, ODD, SYSTEM_PRINT, NUMBER_OF_COMBINATIONS, PAY_IN, PAY_IN_PER_COMBINATION, BONUS,
     * TAX_OUT].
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
                BetSlipSummaryInfoType.NUMBERS
            )
        )
        list.add(
            BetSlipDetailsFooterItem(
                summaryInfo,
                BetSlipSummaryInfoType.ODD
            )
        )
        // The system-only entries sit on both sides of PAY_IN, so isSystem() is checked twice
        // rather than once.
        if (input.isSystem()) {
            list.add(
                BetSlipDetailsFooterItem(
                    summaryInfo,
                    BetSlipSummaryInfoType.SYSTEM_PRINT
                )
            )
            list.add(
                BetSlipDetailsFooterItem(
                    summaryInfo,
                    BetSlipSummaryInfoType.NUMBER_OF_COMBINATIONS
                )
            )
        }
        list.add(
            BetSlipDetailsFooterItem(
                summaryInfo,
                BetSlipSummaryInfoType.PAY_IN
            )
        )
        // PAY_IN_PER_COMBINATION must follow PAY_IN. Merging it into the earlier system block
        // would move it ahead of PAY_IN.
        if (input.isSystem()) {
            list.add(
                BetSlipDetailsFooterItem(
                    summaryInfo,
                    BetSlipSummaryInfoType.PAY_IN_PER_COMBINATION
                )
            )
        }
        // Exactly one bonus entry is always added: MAX_BONUS for an ACTIVE ticket, BONUS for any
        // other status.
        if (input.ticketStatus == TicketStatus.ACTIVE) {
            list.add(
                BetSlipDetailsFooterItem(
                    summaryInfo,
                    BetSlipSummaryInfoType.MAX_BONUS
                )
            )
        } else {
            list.add(
                BetSlipDetailsFooterItem(
                    summaryInfo,
                    BetSlipSummaryInfoType.BONUS
                )
            )
        }
        // Same ACTIVE-versus-other split as for the bonus, but only when taxOutVisible is true.
        // taxInVisible is not read.
        if (taxOutVisible) {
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

    /**
     * Returns one action, SOCIAL_MEDIA_SHARE, when qrCodeAvailable is false. When it is true,
     * QR_CODE comes first, giving two actions.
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
        // Built with the single-argument constructor, so the remaining fields take their default
        // values. It is added whatever the flags are.
        list.add(
            BetSlipDetailsAdditionalAction(
                BetSlipDetailsAdditionalActionType.SOCIAL_MEDIA_SHARE
            )
        )
        return list
    }
}
