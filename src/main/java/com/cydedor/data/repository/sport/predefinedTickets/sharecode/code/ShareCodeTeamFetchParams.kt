/*
 * Immutable pair of a Long team id and its name, compared by value.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code

data class ShareCodeTeamFetchParams(
    val id: Long,
    val name: String,
)
