/*
 * Maps the nullable entity to the data model, whose fields are never null.
 */
@file:JvmName("NumbersGameAnimationConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.repository.remoteConfig.data.NumbersGameAnimationConfigData

fun NumbersGameAnimationConfigEntity.toData(): NumbersGameAnimationConfigData {
    // Each null falls back on its own: an entity with only path set keeps that path and gets an
    // empty baseURL and an empty query map.
    return NumbersGameAnimationConfigData(
        baseURL = this.baseURL ?: "",
        path = this.path ?: "",
        queryParameters = this.queryParameters ?: emptyMap()
    )
}
