/*
 * Immutable value holder for one game configuration, linking its sport, subgames, priority
 * subgames, translations and nested groups.
 */
package com.cydedor.data.repository.sport.gameConfig.model

/**
 * The groups field holds GameConfigData itself, so configurations can nest to any depth.
 */
data class GameConfigData(
    val id: String,
    val name: String,
    val sport: GameConfigSportData,
    val subgames: List<SubgameConfigData>,
    val prioritySubgames: List<SubgameConfigData>,
    val groups: List<GameConfigData>,
    val translations: List<TranslationData>,
    val groupationId: Int,
    val matchTypeId: Long,
    val mainSpecifierType: String
)
