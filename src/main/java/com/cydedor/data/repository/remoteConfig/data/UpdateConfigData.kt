package com.cydedor.data.repository.remoteConfig.data

import com.cydedor.data.datasource.remoteConfig.local.entities.UpdateConfigEntity

/**
 * Update configuration of one module: the newest version and the newest optional one.
 */
data class UpdateConfigData(
    val module: String? = null,
    val version: String? = null,
    val optionalVersion: String? = null,
)

/**
 * Copies the three fields one to one. Nulls stay null.
 */
fun UpdateConfigData.toUpdateConfigEntity(): UpdateConfigEntity = UpdateConfigEntity(
    module = module,
    version = version,
    optionalVersion = optionalVersion,
)
