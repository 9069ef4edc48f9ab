/*
 * Holds a bet slip's share code, sharing link and QR code URL, each null by default.
 */
package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel

data class BetSlipAdditionalInfoViewState(
    val shareCode : String? = null,
    val sharingLink : String? = null,
    val qrCodeUrl: String? = null,
)
