/*
 * Describes one cashout participant decoded by kotlinx.serialization; absent fields become null.
 */
package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

@Serializable
data class CashoutParticipantResponse(
    val id: Long? = null,
    val name: String? = null,
    val sportID: Long? = null
)
