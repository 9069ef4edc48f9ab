package com.cydedor.data.service.model.payment.ips

import kotlinx.serialization.Serializable

/**
 * Values of the IPS payment form that the app posts to ipsBaseUrl.
 */
@Serializable
data class IPSResponse(
    val status: String? = null,
    val ipsBaseUrl: String? = null,
    val amount: String? = null,
    val type: String? = null,
    val timezone: String? = null,
    val creationDateTime: String? = null,
    val hash: String? = null,
    val storeId: String? = null,
    val returnOkUrl: String? = null,
    val returnFailUrl: String? = null,
    val orderId: String? = null,
    val currency: String? = null
)
