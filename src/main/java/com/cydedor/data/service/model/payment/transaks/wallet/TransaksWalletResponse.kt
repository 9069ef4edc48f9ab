/*
 * Wraps one nullable Long wallet number, so decoding accepts an explicit null value.
 */
package com.cydedor.data.service.model.payment.transaks.wallet

import kotlinx.serialization.Serializable

@Serializable
data class TransaksWalletResponse(
    val transaksWalletNo: Long?,
)
