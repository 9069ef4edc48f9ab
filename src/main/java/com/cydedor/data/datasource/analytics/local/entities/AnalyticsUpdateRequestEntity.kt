/*
 * Serializable analytics update request; only fingerprint can be reassigned, and msportId and
 * fantasyId default to null when omitted.
 */
package com.cydedor.data.datasource.analytics.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsUpdateRequestEntity(
    var fingerprint: String,
    val domain: String,
    val msportId: Long? = null,
    val mBetId: Long,
    val fantasyId: Long? = null,
    val ip: String
)
