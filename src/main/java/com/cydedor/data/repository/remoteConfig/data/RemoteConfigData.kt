/*
 * Top-level remote config whose two sections are nullable and default to null.
 */
package com.cydedor.data.repository.remoteConfig.data

data class RemoteConfigData(
    var updateConfigData: List<UpdateConfigData>? = null,
    var applicationSettings: ApplicationSettingsData? = null,
)
