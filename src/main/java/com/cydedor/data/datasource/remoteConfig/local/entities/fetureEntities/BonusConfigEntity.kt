/*
 * Serializable holder for the welcome bonus rules text, null when the key is absent.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

@Serializable
data class BonusConfigEntity (
    val welcomeBonusRules: String? = null
)
