/*
 * Describes a match's competition, sides, start time, status, minutes and result; every field is
 * mutable, nullable and defaults to null.
 */
package com.cydedor.data.repository.ticket.data

data class MatchData(
    var id: Int? = null,
    var sportId: Int? = null,
    var competition: String? = null,
    var competitionShort: String? = null,
    var matchNumber: Int? = null,
    var home: String? = null,
    var visitor: String? = null,
    var startTime: Long? = null,
    var status: Int? = null,
    var minutes: String? = null,
    var result: String? = null
)
