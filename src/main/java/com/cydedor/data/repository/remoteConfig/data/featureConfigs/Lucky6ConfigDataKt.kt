/*
 * Maps Lucky6 config data to its entity with no change to either URL.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.Lucky6ConfigEntity

fun Lucky6ConfigData.toEntity(): Lucky6ConfigEntity {
    // Arguments are passed by position, so their order decides which entity parameter gets the
    // fast URL.
    return Lucky6ConfigEntity(
        this.lucky6FastSocketUrl,
        this.lucky6SocketUrl
    )
}
