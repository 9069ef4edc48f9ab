/*
 * Holds one predefined ticket decoded with kotlinx.serialization: its pay-in and pay-out limits,
 * odds, bonus range, status text, row counts and nested system and row detail lists.
 */
package com.cydedor.data.service.model.sport.predefinedTickets

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing a key still decodes, with amounts at 0.0,
 * counts at 0, and ids, strings, lists and flags at null. A key sent as explicit null still gives
 * null, so even the numeric fields need null checks.
 */
@Serializable
data class PredefinedTicketResponse(
    val id: Long? = null,
    val tid: Long? = null,
    val fixedPayInAmount: Double? = 0.0,
    val minPayInAmount: Double? = 0.0,
    val maxPayInAmount: Double? = 0.0,
    val amount: Double? = 0.0,
    val potentialPayment: Double? = 0.0,
    val fixedPayOutAmount: Double? = 0.0,
    val minPayOutAmount: Double? = 0.0,
    val maxPayOutAmount: Double? = 0.0,
    val totalOdd: Double? = 0.0,
    val maxBonus: Double? = 0.0,
    val minBonus: Double? = 0.0,
    val status: String? = null,
    val message: String? = null,
    val predefinedTicketType: String? = null,
    val creationTime: Long? = null,
    val code: String? = null,
    val totalRows: Int? = 0,
    val fixRows: Int? = 0,
    val groupationId: Int? = 0,
    val predefinedTicketStatus: String? = null,
    val limitTypeOfPlay: String? = null,
    val systemDetails: List<PredefinedTicketSystemDetailsResponse>? = null,
    val betRowDetails: List<PredefinedTicketRowDetailsResponse>? = null,
    val isPayInFlexible: Boolean? = null,
    val isPayInFixed: Boolean? = null,
    val isPayOutFixed: Boolean? = null,
    val isPayOutFlexible: Boolean? = null
)
