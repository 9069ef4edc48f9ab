/*
 * Footer mapper for predefined fast tickets, built on the general footer mapper. The general-data,
 * details-data and additional-action hooks all return empty lists whatever flags they get. As a
 * result, the footer only carries the fast-ticket code and system print from getFastTicketCode.
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket.mapper

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsFooterMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalAction
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterFastTicketData
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterItem
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData

class FastPredefinedTicketBetSlipDetailsFooterMapper: 
    GeneralBetSlipDetailsFooterMapper<PredefinedTicketData>() {

    /**
     * Summary info and both tax-visibility flags are ignored, so no general footer rows appear.
     */
    override fun mapFooterGeneralData(
        input: PredefinedTicketData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem> {
        return listOf()
    }

    /**
     * Detail rows are always empty, even when the tax flags are set.
     */
    override fun mapFooterDetailsData(
        input: PredefinedTicketData,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem> {
        return listOf()
    }

    /**
     * No actions are offered, whatever the app, simulate, QR, sharecode, cancel or login flags
     * say.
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
        return listOf()
    }

    /**
     * Never returns null. It pairs the ticket's code with systemPrint exactly as passed, and
     * systemPrint itself may be null.
     */
    override fun getFastTicketCode(input: PredefinedTicketData, systemPrint: String?): BetSlipDetailsFooterFastTicketData? {
       return BetSlipDetailsFooterFastTicketData(
           code = input.code,
           systemPrint = systemPrint
       )
    }

}
