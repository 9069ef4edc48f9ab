/*
 * Converts nullable service responses for additional lotto games into data models with no nulls.
 * Missing values are replaced with empty strings, zero or empty lists.
 */
package com.cydedor.data.repository.numbers.lotto.additionalgame

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lotto.aditionalgame.LottoAdditionalGameResponse
import com.cydedor.data.service.model.numbers.lotto.aditionalgame.LottoSubgameResponse

class LottoAdditionalGameResponseMapper :
    Mapper<List<LottoAdditionalGameResponse>, List<LottoAdditionalGameData>> {

    /**
     * The output keeps the input's order and size. A null handicap entry is not dropped: it still
     * yields a HandicapData with an empty value and no subgames.
     */
    override fun map(input: List<LottoAdditionalGameResponse>): List<LottoAdditionalGameData> =
        input.map {
            // Null text fields become empty strings and null numbers become 0. handicapValues
            // entries pass through unchanged, and only a null list becomes empty.
            LottoAdditionalGameData(
                name = it.name.orEmpty(),
                type = it.type.orEmpty(),
                minMax = it.minMax ?: 0,
                numBalls = it.numBalls ?: 0,
                handicaps = it.handicaps?.map { item ->
                    HandicapData(
                        handicapValue = item?.handicapValue.orEmpty(),
                        subgames = item?.subgames?.map { subgame ->
                            subgame.toData()
                        } ?: emptyList()
                    )
                }.orEmpty(),
                handicapValues = it.handicapValues?.map { item ->
                    item
                }.orEmpty()
            )
        }
}

/**
 * A null id becomes 0, a null coefficient becomes 0.0, and null text fields become empty strings.
 */
private fun LottoSubgameResponse.toData() = LottoSubgameData(
    id = id ?: 0,
    coefficient = coefficient ?: 0.0,
    name = name.orEmpty(),
    shortName = shortName.orEmpty(),
    handicap = handicap.orEmpty()
)
