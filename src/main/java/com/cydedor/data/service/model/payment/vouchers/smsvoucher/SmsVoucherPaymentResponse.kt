/*
 * Decodes an SMS voucher payment result; each field defaults to null, so any key missing from the
 * input decodes to null rather than failing.
 */
package com.cydedor.data.service.model.payment.vouchers.smsvoucher

import com.cydedor.data.service.model.payment.CurrencyResponse
import kotlinx.serialization.Serializable

@Serializable
data class SmsVoucherPaymentResponse (
    val code: String? = null,
    val amount: Int? = null,
    val status: String? = null,
    val currency: CurrencyResponse? = null,
)
