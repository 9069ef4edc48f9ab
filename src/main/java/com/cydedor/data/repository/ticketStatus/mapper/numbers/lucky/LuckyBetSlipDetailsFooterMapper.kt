/*
 * Builds the footer of a lucky-numbers bet slip: the extra actions offered, plus two lists of
 * summary rows. Every row wraps the same summaryInfo with a BetSlipSummaryInfoType, and that type
 * picks which value the row shows. Rows come out in the order they are added. Only
 * qrCodeAvailable, taxOutVisible and the ticket status change the output here.
 */
package com.cydedor.data.repository.ticketStatus.mapper.numbers.lucky

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsFooterMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalAction
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalActionType
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterItem
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.mybets.models.enums.BetSlipSummaryInfoType
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.ticketStatus.TicketStatusData

class LuckyBetSlipDetailsFooterMapper : GeneralBetSlipDetailsFooterMapper<TicketStatusData>() {
    override fun mapFooterAdditionalActions(
        input: TicketStatusData,
        isMozzAppAvailable: Boolean,
        simulateEnabled: Boolean,
        qrCodeAvailable: Boolean,
        sharecodeEnabled: Boolean,
        cancelBetEnabled: Boolean,
        isLoggedIn: Boolean
    ): List<BetSlipDetailsAdditionalAction> {
        // Every flag except qrCodeAvailable is ignored here. When it is true, the list holds one
        // QR_CODE action marked as new; otherwise the list is empty.
        return buildList {
            if (qrCodeAvailable) {
                add(
                    BetSlipDetailsAdditionalAction(BetSlipDetailsAdditionalActionType.QR_CODE, isNew = true)
                )
            }
        }
    }

    override fun mapFooterDetailsData(
        input: TicketStatusData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem> {
        // The numbers, odd and pay-in rows are always present, in that order. The tax rows depend
        // only on taxOutVisible and never on taxInVisible.
        return buildList {
            add(
                BetSlipDetailsFooterItem(
                    summaryInfo, BetSlipSummaryInfoType.NUMBERS
                )
            )
            add(
                BetSlipDetailsFooterItem(
                    summaryInfo, BetSlipSummaryInfoType.ODD
                )
            )
            add(
                BetSlipDetailsFooterItem(
                    summaryInfo, BetSlipSummaryInfoType.PAY_IN
                )
            )

            if (taxOutVisible) {
                // An active ticket shows the potential tax on payout, and any other status shows
                // the tax out. At most one tax row is ever added, and it always comes after
                // pay-in.
                if (input.ticketStatus == TicketStatus.ACTIVE) {
                    add(
                        BetSlipDetailsFooterItem(
                            summaryInfo, BetSlipSummaryInfoType.POTENTIAL_TAX_OUT
                        )
                    )
                } else {
                    add(
                        BetSlipDetailsFooterItem(
                            summaryInfo, BetSlipSummaryInfoType.TAX_OUT
                        )
                    )
                }
            }
        }
    }

    override fun mapFooterGeneralData(
        input: TicketStatusData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem> {
        // This section is fixed: max payout, payout, ticket id and jackpot code, in that order. No
        // flag and no ticket status changes it.
        return buildList {
            add(
                BetSlipDetailsFooterItem(
                    summaryInfo, BetSlipSummaryInfoType.MAX_PAY_OUT
                )
            )
            add(
                BetSlipDetailsFooterItem(
                    summaryInfo, BetSlipSummaryInfoType.PAY_OUT
                )
            )
            add(
                BetSlipDetailsFooterItem(
                    summaryInfo, BetSlipSummaryInfoType.TID
                )
            )
            add(
                BetSlipDetailsFooterItem(
                    summaryInfo, BetSlipSummaryInfoType.JACKPOT_CODE
                )
            )
        }
    }
}
