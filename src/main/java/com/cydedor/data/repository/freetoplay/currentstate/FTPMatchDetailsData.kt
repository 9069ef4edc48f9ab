/*
 * Holds a match's home and away names, competition, sport and optional start time.
 */
package com.cydedor.data.repository.freetoplay.currentstate

data class FTPMatchDetailsData(
    val home: String,
    val away: String,
    val startTime: Long?,
    val competition: String,
    val sport: String,
    val sportId: Int
)
