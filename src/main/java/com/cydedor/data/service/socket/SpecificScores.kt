/*
 * Serializable socket payload of optional baseball-style counts; any missing field deserializes as
 * null.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

@Serializable
data class SpecificScores(
    val strikes: Int?,
    val balls: Int?,
    val outs: Int?,
    val homeBatter: Int?,
    val awayBatter: Int?,
    val bases: Int?,
    val innings: Int?
)
