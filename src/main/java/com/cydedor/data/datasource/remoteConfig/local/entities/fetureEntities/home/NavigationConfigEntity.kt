/*
 * Serializable holder for the list of navigation entries read from stored config.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home

import kotlinx.serialization.Serializable

@Serializable
data class NavigationConfigEntity(
    val navigation: List<NavigationEntity>
)
