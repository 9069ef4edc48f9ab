/*
 * Holds a game's id, names, priority, subgames and one parameter name-value pair, each mutable and
 * nullable.
 */
package com.cydedor.data.repository.ticket.data

data class GameData(
    var id: Long? = null,
    var name: String? = null,
    var shortName: String? = null,
    var subgames: List<com.cydedor.data.repository.ticket.data.SubGameData>? = null,
    var priority: Long? = null,
    var paramName: String? = null,
    var paramValue: String? = null
)
