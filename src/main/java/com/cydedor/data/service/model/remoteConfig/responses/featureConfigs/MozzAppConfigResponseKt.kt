/*
 * Converts the response into a data model and an entity, each copying the same single flag.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.MozzAppConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.MozzAppConfigData

/**
 * The visibility flag is carried over under the name isAvailable.
 */
fun MozzAppConfigResponse.toData(): MozzAppConfigData {
    return MozzAppConfigData(
        isAvailable = isMozzAppVisible
    )
}

/**
 * The entity keeps the response's field name unchanged.
 */
fun MozzAppConfigResponse.toEntity(): MozzAppConfigEntity {
    return MozzAppConfigEntity(
        isMozzAppVisible = isMozzAppVisible
    )
}
