/*
 * Copies route and urls into a navigation entity; a null urls list goes to the entity as null.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.NavigationEntity

fun NavigationData.toEntity(): NavigationEntity {
    return NavigationEntity(route, urls)
}
