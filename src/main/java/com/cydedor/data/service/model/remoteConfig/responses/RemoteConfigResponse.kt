/*
 * Decoded remote config holding update entries and app settings; RemoteConfigResponseSerializer,
 * not generated code, decodes it.
 */
package com.cydedor.data.service.model.remoteConfig.responses

import kotlinx.serialization.Serializable

@Serializable(RemoteConfigResponseSerializer::class)
data class RemoteConfigResponse(
    var updateConfigResponses: List<UpdateConfigResponse>? = null,
    var applicationSettings: ApplicationSettingsResponse? = null
)
