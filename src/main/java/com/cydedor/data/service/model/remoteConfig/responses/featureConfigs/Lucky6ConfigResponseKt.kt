/*
 * Converts a decoded Lucky6ConfigResponse into its repository data model and its stored entity.
 */
@file:JvmName("Lucky6ConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.Lucky6ConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.Lucky6ConfigData

/**
 * A missing URL becomes an empty string. For example, a payload with only lucky6SocketUrl gives
 * lucky6FastSocketUrl = "".
 */
fun Lucky6ConfigResponse.toData(): Lucky6ConfigData =
    Lucky6ConfigData(
        lucky6FastSocketUrl = lucky6FastSocketUrl.orEmpty(),
        lucky6SocketUrl = lucky6SocketUrl.orEmpty()
    )

/**
 * Applies the same empty-string defaulting as toData, whereas the lotto entity mapper keeps
 * missing URLs as null.
 */
fun Lucky6ConfigResponse.toEntity(): Lucky6ConfigEntity =
    Lucky6ConfigEntity(
        lucky6FastSocketUrl = lucky6FastSocketUrl.orEmpty(),
        lucky6SocketUrl = lucky6SocketUrl.orEmpty()
    )
