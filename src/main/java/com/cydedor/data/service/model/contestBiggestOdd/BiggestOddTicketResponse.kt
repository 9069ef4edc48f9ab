/*
 * Holds one contest ticket as decoded from JSON with kotlinx.serialization. Every property has a
 * default, so a payload missing any key still decodes.
 */
package com.cydedor.data.service.model.contestBiggestOdd

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, so renaming a property keeps the JSON key fixed.
 * Numeric fields default to zero, so an absent value looks the same as a real zero.
 */
@Serializable
data class BiggestOddTicketResponse(
    @SerialName("ticketId") val ticketId: String? = null,
    @SerialName("totalOdd") val totalOdd: Double = 0.0,
    @SerialName("lcMemberId") val lcMemberId: Long = 0,
    @SerialName("tid") val tid: Long = 0,
    @SerialName("sum") val sum: SumResponse? = null,
    @SerialName("rowNumber") val rowNumber: Int = 0,
    @SerialName("rowNumberByRules") val rowNumberByRules: Int = 0,
    @SerialName("totalOddByRules") val totalOddByRules: Double = 0.0,
    @SerialName("time") val time: Long? = null,
    @SerialName("date") val date: String? = null,
    @SerialName("prizeName") val prizeName: String? = null,
    @SerialName("prizeNameWinner") val prizeNameWinner: String? = null
)
