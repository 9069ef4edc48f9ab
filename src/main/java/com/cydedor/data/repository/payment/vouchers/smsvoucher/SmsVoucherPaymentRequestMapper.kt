/*
 * Turns SmsVoucherPaymentParams into the service-model SmsVoucherPaymentRequest by copying fields
 * across and handing the nested recaptcha object to RecaptchaRequestMapper.
 */
package com.cydedor.data.repository.payment.vouchers.smsvoucher

import com.cydedor.data.Mapper
import com.cydedor.data.repository.recaptcha.RecaptchaRequestMapper
import com.cydedor.data.service.model.payment.vouchers.smsvoucher.SmsVoucherPaymentRequest

class SmsVoucherPaymentRequestMapper(val recaptchaRequestMapper: RecaptchaRequestMapper) :
    Mapper<SmsVoucherPaymentParams, SmsVoucherPaymentRequest> {
    override fun map(input: SmsVoucherPaymentParams): SmsVoucherPaymentRequest {
        // A null sessionId or userId becomes an empty string. Fingerprint, ip and voucherTypeId
        // stay nullable, and voucherCode is sent under the name code.
        return SmsVoucherPaymentRequest(
            fingerprint = input.fingerprint,
            ip = input.ip,
            voucherTypeId = input.voucherTypeId,
            sessionId = input.sessionId ?: "",
            userId = input.userId ?: "",
            code = input.voucherCode,
            reCAPTCHADTO = recaptchaRequestMapper.map(input.reCaptchaDTO)
        )
    }
}
