/*
 * Inputs for a status change; gameId and action are required, the rest optional.
 */
package com.cydedor.data.repository.freetoplay.changestatus

data class ChangeFTPStatusParams(
    val url: String = "",
    val gameId: Long,
    val playerId: Long? = null,
    val action: String,
    val rewardId: Long? = null,
    val jwt: String = "",
)
