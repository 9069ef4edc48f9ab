/*
 * Serializable token result where every field has a default, so absent keys still decode; only
 * token is reassignable.
 */
package com.cydedor.data.datasource.analytics.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsToken(
    val statusCode: Long = 0,
    val message: String? = null,
    val isValid: Boolean = false,
    val siteSufix: String? = null,
    var token: String? = null,
)
