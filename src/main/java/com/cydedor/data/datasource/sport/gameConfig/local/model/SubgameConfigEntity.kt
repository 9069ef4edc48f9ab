/*
 * Describes one subgame of a configuration, with its own list of localized names.
 */
package com.cydedor.data.datasource.sport.gameConfig.local.model

data class SubgameConfigEntity(
    val id: Long,
    val gameName: String,
    val subGameName: String,
    val translations: List<TranslationEntity>
)
