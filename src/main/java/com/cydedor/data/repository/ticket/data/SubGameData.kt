/*
 * Mutable sub-game record whose properties all default to null, so any subset may be filled.
 */
package com.cydedor.data.repository.ticket.data

data class SubGameData(
    var id: Long? = null,
    var name: String? = null,
    var value: Double? = null,
    var paramName: String? = null,
    var paramValue: Double? = null,
    var winStatus: String? = null,
    var bettingGameId: Long? = null
)
