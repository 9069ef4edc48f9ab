/*
 * Maps the Lucky6 entity to Lucky6ConfigData, so a missing socket URL arrives as an empty string
 * rather than null.
 */
@file:JvmName("Lucky6ConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.Lucky6ConfigData

fun Lucky6ConfigEntity.toData(): Lucky6ConfigData {
    return Lucky6ConfigData(
        lucky6FastSocketUrl = lucky6FastSocketUrl ?: "",
        lucky6SocketUrl = lucky6SocketUrl ?: ""
    )
}
