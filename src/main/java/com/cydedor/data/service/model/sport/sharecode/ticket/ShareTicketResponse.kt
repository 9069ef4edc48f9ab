/*
 * Models a shared sports ticket for kotlinx.serialization, covering its round, row counts, pay-in
 * and pay-out limits, total odd, status, grouping, shared rows and fixed or flexible pay-in and
 * pay-out flags.
 */
package com.cydedor.data.service.model.sport.sharecode.ticket

import java.util.ArrayList
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a default, so keys missing from the payload take these defaults;
 * only id is var and can be reassigned afterwards.
 */
@Serializable
data class ShareTicketResponse(
    var id: Long? = 0L,
    val roundId: Int? = 0,
    val totalRows: Int? = 0,
    val fixRows: Int? = 0,
    val minPayInAmount: Double? = 0.0,
    val maxPayInAmount: Double? = 0.0,
    val minPayOutAmount: Double? = 0.0,
    val maxPayOutAmount: Double? = 0.0,
    val code: String? = null,
    val status: String? = null,
    val totalOdd: Double? = 0.0,
    val userId: Int? = 0,
    val creationTime: Long? = null,
    val maxAmountPerSum: Double? = 0.0,
    val groupation: GroupationResponse? = null,
    val lastChangeTime: Long? = 0,
    val type: String? = null,
    val isCalculated: Boolean? = false,
    val matches: ArrayList<ShareRowResponse>? = null,

    val payInFixed: Boolean? = false,
    val payInFlexible: Boolean? = false,
    val payOutFixed: Boolean? = false,
    val payOutFlexible: Boolean? = false,
    val name: String? = null
)
