/*
 * Carries no match type, matching the two arguments the repository's observe call takes.
 */
package com.cydedor.data.usecase.sport.gameConfig.params

import com.cydedor.data.repository.sport.gameConfig.model.GameOfferType

data class ObserveGameConfigParams(
    val sportId: Int,
    val offerType: GameOfferType
)
