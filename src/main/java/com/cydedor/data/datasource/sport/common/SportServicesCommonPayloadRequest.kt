package com.cydedor.data.datasource.sport.common

import kotlinx.serialization.Serializable

/**
 * All fields default to null, and uberOffer is also null by default since false.takeIfElse(true,
 * null) evaluates to null.
 */
@Serializable
data class SportServicesCommonPayloadRequest(
    val fromTime: Long? = null,
    val toTime: Long? = null,
    val sportIds: List<Long>? = null,
    val groupationId: Int? = null,
    val pageSize: Int? = null,
    val currentPage: Int? = null,
    val matchIds: List<Long>? = null,
    /** Match status names to narrow to, e.g. "LIVE" or "ENDED"; null sends no status filter. */
    val statuses: List<String>? = null,
    val query: String? = null,
    val uberOfferTypes: List<String>? = null,
    val uberOffer: Boolean? = false.takeIfElse(true, null)
)
