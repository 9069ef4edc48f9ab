/*
 * Holds the base URL, name and secret key for a token request.
 */
package com.cydedor.data.repository.analytics

data class AnalyticsTokenRequestParams(
    val baseUrl: String,
    val name: String,
    val secretKey: String,
)
