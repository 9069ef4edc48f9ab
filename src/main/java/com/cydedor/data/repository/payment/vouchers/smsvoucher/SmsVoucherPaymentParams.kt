/*
 * Collects inputs for an SMS voucher payment: voucherCode and reCaptchaDTO must be given, and
 * every other field defaults to null.
 */
package com.cydedor.data.repository.payment.vouchers.smsvoucher

import com.cydedor.data.repository.recaptcha.RecaptchaParams

data class SmsVoucherPaymentParams(
    val fingerprint: String? = null,
    val ip: String? = null,
    val voucherTypeId: Int? = null,
    val sessionId: String? = null,
    val userId: String? = null,
    val languageId: String? = null,
    val voucherCode: String,
    val reCaptchaDTO: RecaptchaParams
)
