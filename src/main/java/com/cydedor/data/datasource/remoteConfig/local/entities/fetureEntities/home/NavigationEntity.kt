/*
 * Serializable navigation entry: a route plus optional URLs, which decode to null when the key is
 * absent.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home

import kotlinx.serialization.Serializable

@Serializable
data class NavigationEntity(
    val route: String,
    val urls: List<String>? = null
)
