/*
 * Copies each field of an analytics payload into an AnalyticsUpdateRequestEntity one to one. The
 * fingerprint copied is whatever value it holds at call time. The JVM name fixes the generated
 * class name.
 */
@file:JvmName("AnalyticsRequestPayloadKt")

package com.cydedor.data.service.model.analytics

import com.cydedor.data.datasource.analytics.local.entities.AnalyticsUpdateRequestEntity

fun AnalyticsRequestPayload.toEntity() =
    AnalyticsUpdateRequestEntity(
        fingerprint = this@toEntity.fingerprint,
        domain = this@toEntity.domain,
        msportId = this@toEntity.msportId,
        mBetId = this@toEntity.mBetId,
        fantasyId = this@toEntity.fantasyId,
        ip = this@toEntity.ip
    )
