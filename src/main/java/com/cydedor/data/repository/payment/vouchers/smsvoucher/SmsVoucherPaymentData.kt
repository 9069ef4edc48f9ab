/*
 * Holds an SMS voucher payment result; SmsVoucherPaymentResponseMapper fills every field with
 * non-null values.
 */
package com.cydedor.data.repository.payment.vouchers.smsvoucher

import com.cydedor.data.repository.payment.currency.CurrencyData

data class SmsVoucherPaymentData(
    val code: String,
    val amount: Int,
    val status: String,
    val currency: CurrencyData
)
