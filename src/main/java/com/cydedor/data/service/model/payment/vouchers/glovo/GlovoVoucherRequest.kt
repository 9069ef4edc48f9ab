/*
 * Serializable request wrapping a voucher payload with request UUID and secret key.
 */
package com.cydedor.data.service.model.payment.vouchers.glovo

import kotlinx.serialization.Serializable

@Serializable
data class GlovoVoucherRequest(
    val requestUuid: String,
    val secretKey: String,
    val payload: GlovoVoucherPayload
)
