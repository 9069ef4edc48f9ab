/*
 * Deserializable visibility flag, converted into the repository-layer config object.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.MozzAppConfigData
import kotlinx.serialization.Serializable

@Serializable
data class MozzAppConfigEntity(
    val isMozzAppVisible: Boolean,
)

/**
 * Copies the visibility flag unchanged into the availability field.
 */
fun MozzAppConfigEntity.toData(): MozzAppConfigData {
    return MozzAppConfigData(
        isAvailable = isMozzAppVisible
    )
}
