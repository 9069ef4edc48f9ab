/*
 * Serializable holder for one analytics update: endpoint, auth and identifying ids. msportId and
 * fantasyId default to 0 but accept null.
 */
package com.cydedor.data.repository.analytics

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsUpdateParams(
    var baseUrl: String,
    var auth: String,
    var fingerprint: String,
    val domain: String,
    val msportId: Long? = 0,
    val mBetId: Long,
    val fantasyId: Long? = 0,
    val ip: String,
)
