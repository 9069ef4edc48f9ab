/*
 * Pairs the configuration to mark as selected with the sport id and offer type passed to the
 * repository, the same two values ObserveGameConfigParams carries.
 */
package com.cydedor.data.usecase.sport.gameConfig.params

import com.cydedor.data.repository.sport.gameConfig.model.GameConfigData
import com.cydedor.data.repository.sport.gameConfig.model.GameOfferType

data class SelectGameConfigParams(
    val sportId: Int,
    val offerType: GameOfferType,
    val config: GameConfigData
)
