/*
 * Keys a priority config list by sport and offer type only.
 */
package com.cydedor.data.datasource.sport.gameConfig.local

import com.cydedor.data.repository.sport.gameConfig.model.GameOfferType

data class GameConfigPriorityCacheKey(
    val sportId: Int,
    val offerType: GameOfferType
)
