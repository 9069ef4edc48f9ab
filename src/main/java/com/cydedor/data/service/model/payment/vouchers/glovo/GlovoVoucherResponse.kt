package com.cydedor.data.service.model.payment.vouchers.glovo

import kotlinx.serialization.Serializable

/**
 * Outcome of a Glovo voucher deposit.
 */
@Serializable
data class GlovoVoucherResponse(
    val status: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
)
