/*
 * Converts the service-model SmsVoucherPaymentResponse into SmsVoucherPaymentData, whose fields
 * are never null.
 */
package com.cydedor.data.repository.payment.vouchers.smsvoucher

import com.cydedor.data.Mapper
import com.cydedor.data.repository.payment.currency.CurrencyResponseMapper
import com.cydedor.data.service.model.payment.CurrencyResponse
import com.cydedor.data.service.model.payment.vouchers.smsvoucher.SmsVoucherPaymentResponse

class SmsVoucherPaymentResponseMapper(val currencyResponseMapper: CurrencyResponseMapper) :
    Mapper<SmsVoucherPaymentResponse, SmsVoucherPaymentData> {
    override fun map(input: SmsVoucherPaymentResponse): SmsVoucherPaymentData {
        // Each null field gets a default: an empty string for code and status, 0 for amount, and a
        // default-constructed CurrencyResponse for currency, so currencyResponseMapper never
        // receives null.
        return SmsVoucherPaymentData(
            code = input.code ?: "",
            amount = input.amount ?: 0,
            status = input.status ?: "",
            currency = currencyResponseMapper.map(input.currency ?: CurrencyResponse())
        )
    }
}
