package com.cydedor.data.service.model.payment.debitcard

import kotlinx.serialization.Serializable

/**
 * Card payment started at Corvus: the page the browser is sent to, and the payment id.
 */
@Serializable
data class CorvusRedirectionResponse(
    val paymentId: String? = null,
    val status: String? = null,
    val browserRedirectionURL: String? = null
)
