/*
 * Holds one game configuration as a decoded data model, where a configuration can contain further
 * configurations through its group lists.
 */
package com.cydedor.data.service.model.sport.gameConfig

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a missing key decodes to null instead of failing. Groups and
 * priority groups use this same type, so configurations can nest to any depth.
 */
@Serializable
data class GameConfigResponse(
    val id: String? = null,
    val name: String? = null,
    val sport: GameConfigSportResponse? = null,
    val subgames: List<SubgameConfigResponse>? = null,
    val prioritySubgames: List<SubgameConfigResponse>? = null,
    val groups: List<GameConfigResponse>? = null,
    val priorityGroups: List<GameConfigResponse>? = null,
    val translations: List<TranslationResponse>? = null,
    val parameterizedTranslations: List<TranslationResponse>? = null,
    val groupationId: Int? = null,
    val medium: String? = null,
    val rank: Int? = null,
    val matchTypeId: Long? = null,
    val mainSpecifierType: String? = null,
    val mainSpecifier: MainSpecifierResponse? = null,
    val defaultGroup: Boolean? = null,
    val overrideParams: Boolean? = null,
    val offerType: String? = null,
    val additionalInfo: List<TranslationResponse>? = null,
)
