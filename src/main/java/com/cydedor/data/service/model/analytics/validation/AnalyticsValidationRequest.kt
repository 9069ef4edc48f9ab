/*
 * Serializable payload carrying a reassignable name and a fixed secret key.
 */
package com.cydedor.data.service.model.analytics.validation

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsValidationRequest(
    var name: String,
    val secretKey: String
)
