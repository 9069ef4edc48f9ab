/*
 * Decodes a casino game reference and a free-spin count with kotlinx.serialization.
 */
package com.cydedor.data.service.model.quest.lobby

import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import kotlinx.serialization.Serializable

/**
 * A missing freeSpins key decodes as 0, and a missing game key decodes as null.
 */
@Serializable
class QuestAwardedFreeSpinResponse(
    val game: CasinoGameResponse? = null,
    val freeSpins: Int = 0
)
