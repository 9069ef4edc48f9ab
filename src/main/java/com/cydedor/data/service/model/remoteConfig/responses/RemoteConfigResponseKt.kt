/*
 * Converts a RemoteConfigResponse into the repository's RemoteConfigData and the local
 * RemoteConfigEntity, using each part's own extension function; a null settings section or update
 * list stays null, and otherwise every list element is converted in order.
 */
package com.cydedor.data.service.model.remoteConfig.responses

import com.cydedor.data.datasource.remoteConfig.local.entities.RemoteConfigEntity
import com.cydedor.data.repository.remoteConfig.data.RemoteConfigData

fun RemoteConfigResponse.toRemoteConfigData(): RemoteConfigData {
    return RemoteConfigData(
        applicationSettings = applicationSettings?.run { toApplicationSettingsData() },
        updateConfigData = updateConfigResponses?.map { it.run { toUpdateConfigData() } }
    )
}

fun RemoteConfigResponse.toRemoteConfigEntity(lastTimeFetched: Long? = null): RemoteConfigEntity {
    return RemoteConfigEntity(
        applicationSettings = applicationSettings?.run { toApplicationSettingsEntity() },
        updateConfigResponses = updateConfigResponses?.map { it.run { toUpdateConfigEntity() } }
    )
}
