/*
 * Serializable request with a required sharecode, plus status and languageId that default to null.
 */
package com.cydedor.data.service.model.sport.sharecode.ticket

import kotlinx.serialization.Serializable

@Serializable
data class TicketBySharecodeRequest(
    val sharecode : String,
    val status : String? = null,
    val languageId: Int ? = null
)
