package com.cydedor.data.service.model.mozzApp.shareTicket

import kotlinx.serialization.Serializable

/**
 * The user the shared message is sent as.
 */
@Serializable
data class MozzAppSender(
    val id: String,
    val name: String
)
