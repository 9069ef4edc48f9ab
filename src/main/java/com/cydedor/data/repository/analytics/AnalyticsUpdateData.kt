/*
 * Holds an analytics update's optional message and status code, which defaults to 0.
 */
package com.cydedor.data.repository.analytics

data class AnalyticsUpdateData(
    val message: String? = null,
    val statusCode: Long = 0
)
