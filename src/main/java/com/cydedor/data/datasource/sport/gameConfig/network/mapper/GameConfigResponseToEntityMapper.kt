/*
 * Converts nullable network game-config responses into non-null local entities. Missing strings
 * become empty, numbers become zero and lists become empty. map handles each config and recurses
 * into its nested groups. Subgames and priority subgames go through mapSubgame, and translations
 * at both levels go through mapTranslation. The result therefore never carries nulls from the
 * response.
 */
package com.cydedor.data.datasource.sport.gameConfig.network.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.sport.gameConfig.local.model.GameConfigEntity
import com.cydedor.data.datasource.sport.gameConfig.local.model.GameConfigSportEntity
import com.cydedor.data.datasource.sport.gameConfig.local.model.SubgameConfigEntity
import com.cydedor.data.datasource.sport.gameConfig.local.model.TranslationEntity
import com.cydedor.data.service.model.sport.gameConfig.GameConfigResponse
import com.cydedor.data.service.model.sport.gameConfig.SubgameConfigResponse
import com.cydedor.data.service.model.sport.gameConfig.TranslationResponse

class GameConfigResponseToEntityMapper : Mapper<GameConfigResponse, GameConfigEntity> {
    
    /**
     * Missing sport data still yields a GameConfigSportEntity with id 0 and an empty name rather
     * than a null sport.
     */
    override fun map(input: GameConfigResponse): GameConfigEntity {
        return GameConfigEntity(
            id = input.id ?: "",
            name = input.name ?: "",
            sport = GameConfigSportEntity(
                id = input.sport?.id ?: 0,
                name = input.sport?.name ?: ""
            ),
            subgames = input.subgames?.map { mapSubgame(it) } ?: emptyList(),
            prioritySubgames = input.prioritySubgames?.map { mapSubgame(it) } ?: emptyList(),
            groups = input.groups?.map { map(it) } ?: emptyList(), // Recursive mapping for sub-groups
            translations = input.translations?.map { mapTranslation(it) } ?: emptyList(),
            groupationId = input.groupationId ?: 0,
            matchTypeId = input.matchTypeId ?: 0L,
            mainSpecifierType = input.mainSpecifierType ?: ""
        )
    }

    /**
     * A missing subgame id becomes 0L, so several id-less subgames map to entities that share that
     * id.
     */
    private fun mapSubgame(input: SubgameConfigResponse): SubgameConfigEntity {
        return SubgameConfigEntity(
            id = input.id ?: 0L,
            gameName = input.gameName ?: "",
            subGameName = input.subGameName ?: "",
            translations = input.translations?.map { mapTranslation(it) } ?: emptyList()
        )
    }

    private fun mapTranslation(input: TranslationResponse): TranslationEntity {
        return TranslationEntity(
            languageCode = input.languageCode ?: "",
            name = input.name ?: "",
            shortName = input.shortName ?: ""
        )
    }
}
