/*
 * Ticket creation outcome; both message and status may be null.
 */
package com.cydedor.data.repository.freetoplay.createticket

data class CreateFTPTicketData(
    val message: String?,
    val status: String?,
)
