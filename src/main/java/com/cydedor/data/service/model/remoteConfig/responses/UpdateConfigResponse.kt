package com.cydedor.data.service.model.remoteConfig.responses

import com.cydedor.data.datasource.remoteConfig.local.entities.UpdateConfigEntity
import com.cydedor.data.repository.remoteConfig.data.UpdateConfigData
import kotlinx.serialization.Serializable

/**
 * One entry of updateConfigs: the app module it is for, the version offered and the optional
 * version.
 */
@Serializable
data class UpdateConfigResponse(
    val module: String? = null,
    val version: String? = null,
    val optionalVersion: String? = null
)

/**
 * Copies the three texts unchanged; an absent module or version stays null here and in
 * toUpdateConfigEntity.
 */
fun UpdateConfigResponse.toUpdateConfigData(): UpdateConfigData =
    UpdateConfigData(
        module = module,
        version = version,
        optionalVersion = optionalVersion
    )

/**
 * Keep the fields in step with toUpdateConfigData.
 */
fun UpdateConfigResponse.toUpdateConfigEntity(): UpdateConfigEntity =
    UpdateConfigEntity(
        module = module,
        version = version,
        optionalVersion = optionalVersion
    )
