/*
 * Serializable root of the stored remote config, whose two parts are nullable and default to null,
 * so either may be missing.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class RemoteConfigEntity(
    var updateConfigResponses: List<UpdateConfigEntity>? = null,
    var applicationSettings: ApplicationSettingsEntity? = null
)
