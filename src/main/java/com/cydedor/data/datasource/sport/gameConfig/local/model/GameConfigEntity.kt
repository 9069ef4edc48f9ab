/*
 * Describes a game configuration as stored locally; groups holds nested configurations of the same
 * type, forming a tree that the mapper converts recursively.
 */
package com.cydedor.data.datasource.sport.gameConfig.local.model

data class GameConfigEntity(
    val id: String,
    val name: String,
    val sport: GameConfigSportEntity,
    val subgames: List<SubgameConfigEntity>,
    val prioritySubgames:  List<SubgameConfigEntity>,
    val groups: List<GameConfigEntity>,
    val translations: List<TranslationEntity>,
    val groupationId: Int,
    val matchTypeId: Long,
    val mainSpecifierType: String
)
