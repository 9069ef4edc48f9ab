/*
 * Serializable value of optional string parameters and a filter list; every field defaults to
 * null.
 */
package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

/**
 * Under the default Json settings, fields still at their null default are left out when encoding.
 */
@Serializable
data class CashoutTicketsRequest(
    val betSlipType: String? = null,
    val endDate: String? = null,
    val filters: List<String>? = null,
    val language: String? = null,
    val origin: String? = null,
    val rangeType: String? = null,
    val startDate: String? = null,
    val tid: String? = null
)
