/*
 * Copies an AnalyticsUpdateResponse field by field into either the repository data model or the
 * AnalyticsUpdateResponseEntity model.
 */
@file:JvmName("AnalyticsUpdateResponseKt")

package com.cydedor.data.service.model.analytics

import com.cydedor.data.datasource.analytics.local.entities.AnalyticsUpdateResponseEntity
import com.cydedor.data.repository.analytics.AnalyticsUpdateData

/**
 * Passes message and statusCode through unchanged, null message included.
 */
fun AnalyticsUpdateResponse.toData(): AnalyticsUpdateData {
    return AnalyticsUpdateData(
        message = this.message,
        statusCode = this.statusCode
    )
}

/**
 * Copies the same two fields as toData, for the entity layer.
 */
fun AnalyticsUpdateResponse.toEntity(): AnalyticsUpdateResponseEntity {
    return AnalyticsUpdateResponseEntity(
        message = this.message,
        statusCode = this.statusCode
    )
}
