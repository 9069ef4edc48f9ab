/*
 * Converts a stored RemoteConfigEntity into RemoteConfigData by sending each update entry and the
 * application settings through their own converters.
 */
@file:JvmName("RemoteConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.repository.remoteConfig.data.ApplicationSettingsData
import com.cydedor.data.repository.remoteConfig.data.RemoteConfigData

fun RemoteConfigEntity.toRemoteConfigData(): RemoteConfigData {
    // The settings converter is called on a nullable value, so it must accept null and still
    // return non-null data.
    val applicationSettingsData: ApplicationSettingsData = applicationSettings.toApplicationSettingsGroupedData()
    // A null update list stays null instead of becoming empty.
    return RemoteConfigData(
        updateConfigData = updateConfigResponses?.map { it.toUpdateConfigData() },
        applicationSettings = applicationSettingsData,
    )
}
