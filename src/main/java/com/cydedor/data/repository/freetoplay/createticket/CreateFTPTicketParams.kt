/*
 * Ticket inputs; every field has a default, giving zero ids and no answers when unset.
 */
package com.cydedor.data.repository.freetoplay.createticket

data class CreateFTPTicketParams(
    val url: String = "",
    val playerId: Long = 0,
    val gameId: Int = 0,
    val answerIds: List<Int> = emptyList(),
    val jwt: String = "",
)
