package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.repository.remoteConfig.data.UpdateConfigData
import kotlinx.serialization.Serializable

/**
 * Stored update configuration of one module: the newest version and the newest optional one.
 */
@Serializable
data class UpdateConfigEntity(
    val module: String? = null,
    val version: String? = null,
    val optionalVersion: String? = null,
)

/**
 * A straight copy in which nulls stay null, unlike the feature mappers that turn absent strings
 * into empty ones.
 */
fun UpdateConfigEntity.toUpdateConfigData(): UpdateConfigData = UpdateConfigData(
    module = module,
    version = version,
    optionalVersion = optionalVersion,
)
