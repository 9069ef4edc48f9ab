/*
 * Bundles sport id, offer type and a required match type id for the full configuration fetch.
 */
package com.cydedor.data.usecase.sport.gameConfig.params

import com.cydedor.data.repository.sport.gameConfig.model.GameOfferType

data class GetGameConfigsParams(
    val sportId: Int,
    val offerType: GameOfferType,
    val matchTypeId: Long
)
