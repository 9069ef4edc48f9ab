/*
 * Converts a decoded animation config response into either the repository data model or the local
 * entity.
 */
@file:JvmName("NumbersGameAnimationConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses

import com.cydedor.data.datasource.remoteConfig.local.entities.NumbersGameAnimationConfigEntity
import com.cydedor.data.repository.remoteConfig.data.NumbersGameAnimationConfigData

fun NumbersGameAnimationConfigResponse.toData(): NumbersGameAnimationConfigData {
    // Null fields become an empty string or an empty map, so no null reaches the data model.
    return NumbersGameAnimationConfigData(
        baseURL ?: "",
        path ?: "",
        queryParameters ?: emptyMap()
    )
}

fun NumbersGameAnimationConfigResponse.toEntity(): NumbersGameAnimationConfigEntity {
    // Fields pass through unchanged, so any nulls are kept for the entity.
    return NumbersGameAnimationConfigEntity(baseURL, path, queryParameters)
}
