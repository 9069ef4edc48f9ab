/*
 * Converts fetched remote config into its local entity; a null update list or null settings stays
 * null instead of failing.
 */
package com.cydedor.data.repository.remoteConfig.data

import com.cydedor.data.datasource.remoteConfig.local.entities.RemoteConfigEntity

fun RemoteConfigData.toRemoteConfigEntity(networkFetchTime: Long): RemoteConfigEntity{
    return RemoteConfigEntity(
        updateConfigData?.map {
            it.toUpdateConfigEntity()
        },
        applicationSettings?.toApplicationSettingsEntity(),
    )
}
