/*
 * Converts AnalyticsUpdateParams into two shapes: a local entity holding only the identifying
 * fields, and a network request that wraps those same fields with baseUrl and auth.
 */
@file:JvmName("AnalyticsUpdateParamsKt")

package com.cydedor.data.repository.analytics

import com.cydedor.data.datasource.analytics.local.entities.AnalyticsUpdateRequestEntity
import com.cydedor.data.service.model.analytics.AnalyticsRequest
import com.cydedor.data.service.model.analytics.AnalyticsRequestPayload

/**
 * Drops baseUrl and auth, so the stored entity keeps only the six payload fields.
 */
fun AnalyticsUpdateParams.toEntity(): AnalyticsUpdateRequestEntity {
    return AnalyticsUpdateRequestEntity(
        fingerprint = fingerprint,
        domain = domain,
        msportId = msportId,
        mBetId = mBetId,
        fantasyId = fantasyId,
        ip = ip
    )
}

/**
 * Copies the six fields into a nested payload unchanged, so a null msportId or fantasyId stays
 * null rather than becoming 0.
 */
fun AnalyticsUpdateParams.toRequest(): AnalyticsRequest {
    return AnalyticsRequest(
        baseUrl = baseUrl,
        auth = auth,
        payload = AnalyticsRequestPayload(
            fingerprint = fingerprint,
            domain = domain,
            msportId = msportId,
            mBetId = mBetId,
            fantasyId = fantasyId,
            ip = ip
        )
    )
}
