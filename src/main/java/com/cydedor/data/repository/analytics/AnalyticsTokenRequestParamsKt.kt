/*
 * Converts token params into a validation request that carries name and secretKey but not baseUrl.
 */
package com.cydedor.data.repository.analytics

import com.cydedor.data.service.model.analytics.validation.AnalyticsValidationRequest

internal fun AnalyticsTokenRequestParams.toRequest() =
    AnalyticsValidationRequest(
        name,
        secretKey
    )
