/*
 * Groups an optional status and lucky datum with a duration that defaults to zero.
 */
package com.cydedor.models.lucky

data class JackpotLuckyDraw(
        val status: LuckyDrawStatus? = null,
        val data: LuckyDatum? = null,
        val duration: Long = 0
)
