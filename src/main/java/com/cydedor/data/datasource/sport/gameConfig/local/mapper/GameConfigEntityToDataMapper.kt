/*
 * Converts a locally stored game configuration entity tree into the repository-layer data model,
 * field by field. The public map walks the top-level entity and turns its sport, subgame lists and
 * translations into data objects through the private helpers. It calls itself for each nested
 * group, so the whole group tree is converted in one call.
 */
package com.cydedor.data.datasource.sport.gameConfig.local.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.sport.gameConfig.local.model.GameConfigEntity
import com.cydedor.data.datasource.sport.gameConfig.local.model.SubgameConfigEntity
import com.cydedor.data.datasource.sport.gameConfig.local.model.TranslationEntity
import com.cydedor.data.repository.sport.gameConfig.model.GameConfigData
import com.cydedor.data.repository.sport.gameConfig.model.GameConfigSportData
import com.cydedor.data.repository.sport.gameConfig.model.SubgameConfigData
import com.cydedor.data.repository.sport.gameConfig.model.TranslationData

/**
 * Holds no state, so one instance can be shared; every list keeps its element order, and an empty
 * list maps to an empty list.
 */
class GameConfigEntityToDataMapper: Mapper<GameConfigEntity, GameConfigData> {
    /**
     * Used for both subgames and priority subgames, so the two lists are converted the same way.
     */
    private fun mapSubgame(input: SubgameConfigEntity): SubgameConfigData {
        return SubgameConfigData(
            id = input.id,
            gameName = input.gameName,
            subGameName = input.subGameName,
            translations = input.translations.map { mapTranslation(it) }
        )
    }

    private fun mapTranslation(input: TranslationEntity): TranslationData {
        return TranslationData(
            languageCode = input.languageCode,
            name = input.name,
            shortName = input.shortName
        )
    }

    override fun map(input: GameConfigEntity): GameConfigData {
        return GameConfigData(
            id = input.id,
            name = input.name,
            sport = GameConfigSportData(input.sport.id, input.sport.name),
            subgames = input.subgames.map { mapSubgame(it) },
            prioritySubgames = input.prioritySubgames.map { mapSubgame(it) },
            groups = input.groups.map { map(it) },
            translations = input.translations.map { mapTranslation(it) },
            groupationId = input.groupationId,
            matchTypeId = input.matchTypeId,
            mainSpecifierType = input.mainSpecifierType
        )
    }
}
