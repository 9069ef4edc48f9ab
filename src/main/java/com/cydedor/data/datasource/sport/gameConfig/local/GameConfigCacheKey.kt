/*
 * Keys one cached config list; data-class equality makes equal field values select the same entry.
 */
package com.cydedor.data.datasource.sport.gameConfig.local

import com.cydedor.data.repository.sport.gameConfig.model.GameOfferType

data class GameConfigCacheKey(
    val sportId: Int,
    val offerType: GameOfferType,
    val matchTypeId: Long
)
