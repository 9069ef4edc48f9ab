/*
 * Maps FTP status strings to ticket statuses, and any unmatched value becomes "ACTIVE".
 */
@file:JvmName("FTPBetSlipResponseMapperKt")

package com.cydedor.data.repository.freetoplay.predictiondetails.mappers

fun ftpStatusToMyBetsTicketStatus(ftpStatus: String): String = when (ftpStatus) {
    "LOST" -> "LOOSER"
    "WON" -> "PAYED"
    else -> "ACTIVE"
}
