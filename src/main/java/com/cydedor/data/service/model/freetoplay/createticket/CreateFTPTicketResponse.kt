/*
 * Reply to ticket creation, holding a nullable message and status with no defaults.
 */
package com.cydedor.data.service.model.freetoplay.createticket

import kotlinx.serialization.Serializable

@Serializable
data class CreateFTPTicketResponse(
    val message: String?,
    val status: String?
)
