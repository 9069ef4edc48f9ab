/*
 * Has the same fields as the full-fetch params, but matchTypeId defaults to 0L so callers may omit
 * it.
 */
package com.cydedor.data.usecase.sport.gameConfig.params

import com.cydedor.data.repository.sport.gameConfig.model.GameOfferType

data class GetPriorityGameConfigsParams(
    val sportId: Int,
    val offerType: GameOfferType,
    val matchTypeId: Long = 0L
)
