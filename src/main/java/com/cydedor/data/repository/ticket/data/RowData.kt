/*
 * Pairs one match with its list of odds; both may be null.
 */
package com.cydedor.data.repository.ticket.data

data class RowData(
    var match: com.cydedor.data.repository.ticket.data.MatchData? = null,
    var odds: List<com.cydedor.data.repository.ticket.data.OddData>? = null
)
