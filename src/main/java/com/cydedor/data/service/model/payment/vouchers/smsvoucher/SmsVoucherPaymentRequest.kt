package com.cydedor.data.service.model.payment.vouchers.smsvoucher

import com.cydedor.data.service.model.recaptcha.RecaptchaRequest
import kotlinx.serialization.Serializable

/**
 * Pays in an SMS voucher code, guarded by a reCAPTCHA answer.
 */
@Serializable
data class SmsVoucherPaymentRequest(
    val fingerprint: String?,
    val ip: String?,
    val voucherTypeId: Int?,
    val sessionId: String,
    val userId: String,
    val code: String,
    val reCAPTCHADTO: RecaptchaRequest
)
