/*
 * Maps the serializable animation config onto its local entity, copying base URL, path and query
 * map field for field, with no validation.
 */
@file:JvmName("NumbersGameAnimationConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data

import com.cydedor.data.datasource.remoteConfig.local.entities.NumbersGameAnimationConfigEntity

fun NumbersGameAnimationConfigData.toEntity(): NumbersGameAnimationConfigEntity {
    return NumbersGameAnimationConfigEntity(
        baseURL = this.baseURL,
        path = this.path,
        queryParameters = this.queryParameters
    )
}
