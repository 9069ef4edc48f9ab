/*
 * Template for building a bet-slip footer from any input type I: map assembles
 * BetSlipDetailsFooterData by calling abstract hooks that subclasses implement, and each hook is
 * given only the flags it needs. The details and general lists both receive the summary info and
 * the tax visibility flags. Additional actions receive the feature and login flags and come back
 * sorted by their type's priority, lowest first. The payment type is copied from the summary info.
 */
package com.cydedor.data.repository.mybets.mapper

import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalAction
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterData
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterFastTicketData
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterItem
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo

abstract class GeneralBetSlipDetailsFooterMapper<I : Any> {
    /**
     * map is not open, so subclasses change the footer only through the hooks below.
     */
    fun map(
        input: I,
        betSlipDetailsSummaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean,
        isMozzAppAvailable: Boolean,
        simulateEnabled: Boolean,
        qrCodeAvailable: Boolean,
        sharecodeEnabled: Boolean,
        cancelBetEnabled: Boolean,
        isLoggedIn: Boolean
    ) = BetSlipDetailsFooterData(
        moreDetails = mapFooterDetailsData(input, betSlipDetailsSummaryInfo, taxInVisible, taxOutVisible),
        generalList = mapFooterGeneralData(input, betSlipDetailsSummaryInfo, taxInVisible, taxOutVisible),
        additionalActions = mapFooterAdditionalActions(input, isMozzAppAvailable, simulateEnabled, qrCodeAvailable, sharecodeEnabled, cancelBetEnabled, isLoggedIn).sortedBy { it.type.priority },
        paymentType = betSlipDetailsSummaryInfo.paymentType,
        fastTicketData = getFastTicketCode(input, betSlipDetailsSummaryInfo.systemPrint)
    )

    protected abstract fun mapFooterDetailsData(
        input: I,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem>

    protected abstract fun mapFooterGeneralData(
        input: I,
        summaryInfo: BetSlipDetailsSummaryInfo,
        taxInVisible: Boolean,
        taxOutVisible: Boolean
    ): List<BetSlipDetailsFooterItem>

    /**
     * By default there is no fast-ticket data; subclasses override this to supply it, using the
     * summary's systemPrint that map passes in.
     */
    protected open fun getFastTicketCode(input: I, systemPrint: String? = null): BetSlipDetailsFooterFastTicketData? {
        return null
    }

    protected abstract fun mapFooterAdditionalActions(
        input: I,
        isMozzAppAvailable: Boolean,
        simulateEnabled: Boolean,
        qrCodeAvailable: Boolean,
        sharecodeEnabled: Boolean,
        cancelBetEnabled: Boolean,
        isLoggedIn: Boolean
    ): List<BetSlipDetailsAdditionalAction>
}
