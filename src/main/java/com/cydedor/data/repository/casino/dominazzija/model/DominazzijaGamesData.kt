/*
 * Wraps per-day data, keyed by the same strings as the response map.
 */
package com.cydedor.data.repository.casino.dominazzija.model

data class DominazzijaGamesData(
    val days: Map<String, DominazzijaDayData>,
)
