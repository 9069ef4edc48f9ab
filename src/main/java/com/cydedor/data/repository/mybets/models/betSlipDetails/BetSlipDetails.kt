/*
 * Bundles a bet slip's header, content and footer sections with its data.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

data class BetSlipDetails(
    val header: BetSlipDetailsHeaderData,
    val content: BetSlipDetailsContentData,
    val footer: BetSlipDetailsFooterData,
    val data: BetSlipData
)
