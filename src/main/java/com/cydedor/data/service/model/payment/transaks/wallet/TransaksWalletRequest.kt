/*
 * Pairs a URL with a JWT token as two required, non-null strings, serializable through
 * kotlinx.serialization.
 */
package com.cydedor.data.service.model.payment.transaks.wallet

import kotlinx.serialization.Serializable

@Serializable
data class TransaksWalletRequest(
    val url: String,
    val jwtToken: String
)
