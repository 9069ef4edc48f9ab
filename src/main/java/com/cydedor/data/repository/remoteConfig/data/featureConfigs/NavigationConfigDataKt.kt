/*
 * Converts navigation config into its entity by converting each deep-link entry with
 * NavigationData.toEntity, keeping the list order.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.NavigationConfigEntity

fun NavigationConfigData.toEntity(): NavigationConfigEntity {
    return NavigationConfigEntity(this.navigationDeepLinks.map { it.toEntity() })
}
