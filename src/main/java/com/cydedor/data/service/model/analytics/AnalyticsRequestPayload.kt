/*
 * The serializable analytics body. Both optional IDs default to 0 when left out, and fingerprint
 * can be reassigned.
 */
package com.cydedor.data.service.model.analytics

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsRequestPayload (
    var fingerprint: String,
    val domain: String,
    val msportId: Long? = 0L,
    val mBetId: Long,
    val fantasyId: Long? = 0L,
    val ip:String
)
