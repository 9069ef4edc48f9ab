package com.cydedor.data.service.model.casino.transactions

import kotlinx.serialization.Serializable

/**
 * One casino transaction of the v2 list; every key may be absent.
 */
@Serializable
data class CasinoTransactionV2Response(
    val id: Long? = null,
    val typeName: String? = null,
    val currencyName: String? = null,
    val amount: Double? = null,
    val statusName: String? = null,
    val errorName: String? = null,
    val creationTime: Long? = null
)
