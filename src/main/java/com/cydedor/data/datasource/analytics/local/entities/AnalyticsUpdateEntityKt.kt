/*
 * Converts a stored analytics response entity into the repository's AnalyticsUpdateData, copying
 * only message and statusCode.
 */
@file:JvmName("AnalyticsUpdateEntityKt")

package com.cydedor.data.datasource.analytics.local.entities

import com.cydedor.data.repository.analytics.AnalyticsUpdateData

fun AnalyticsUpdateResponseEntity.toData() = AnalyticsUpdateData(
    message = message, statusCode = statusCode
)
