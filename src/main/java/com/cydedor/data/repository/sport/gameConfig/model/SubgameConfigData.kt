/*
 * One subgame: numeric id, game and subgame names, plus per-language translations.
 */
package com.cydedor.data.repository.sport.gameConfig.model

data class SubgameConfigData(
    val id: Long,
    val gameName: String,
    val subGameName: String,
    val translations: List<TranslationData>
)
