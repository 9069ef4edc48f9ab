/*
 * Composes a full BetSlipDetails from one input by delegating to five part mappers. The summary
 * info is built once from the input and the currency and is reused only by the footer; the header,
 * content and data mappers see the input alone.
 */
package com.cydedor.data.repository.mybets.mapper

import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails

class GeneralBetSlipDetailsMapper<I : Any>(
    private val headerMapper: GeneralBetSlipDetailsHeaderMapper<I>,
    private val contentMapper: GeneralBetSlipDetailsContentMapper<I>,
    private val footerMapper: GeneralBetSlipDetailsFooterMapper<I>,
    private val summaryInfoMapper: GeneralBetSlipDetailsSummaryInfoMapper<I>,
    private val dataMapper: GeneralBetSlipDataMapper<I>
) {
    fun map(
        input: I,
        extCurrency: String,
        taxInVisible: Boolean,
        taxOutVisible: Boolean,
        isMozzAppEnabled: Boolean,
        simulateEnabled: Boolean,
        qrCodeEnabled: Boolean,
        sharecodeEnabled: Boolean,
        cancelBetEnabled: Boolean,
        isLoggedIn: Boolean
    ): BetSlipDetails {
        val detailsSummaryInfo = summaryInfoMapper.map(input, extCurrency)

        // The footer arguments are positional and some are renamed on the way: isMozzAppEnabled
        // becomes isMozzAppAvailable and qrCodeEnabled becomes qrCodeAvailable, so keep the order
        // matched to the footer's map.
        return BetSlipDetails(
            header = headerMapper.mapHeader(input),
            content = contentMapper.map(input),
            footer = footerMapper.map(input, detailsSummaryInfo, taxInVisible, taxOutVisible, isMozzAppEnabled, simulateEnabled, qrCodeEnabled, sharecodeEnabled, cancelBetEnabled, isLoggedIn),
            data = dataMapper.map(input)
        )
    }
}
