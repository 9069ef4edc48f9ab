/*
 * Holds one match's teams, start time, competition and sport; omitted keys take the defaults,
 * while explicit JSON nulls stay null.
 */
package com.cydedor.data.service.model.freetoplay.currentstate

import kotlinx.serialization.Serializable

@Serializable
data class FTPMatchDetailsResponse(
    val home: String? = "",
    val away: String? = "",
    val startTime: Long? = 0,
    val competition: String? = "",
    val sport: String? = "",
    val sportId: Int? = 0,
)
