package com.cydedor.data.service.model.mozzApp.shareTicket

import kotlinx.serialization.Serializable

/**
 * Shares a ticket into a MozzApp conversation as a message carrying a ticket widget.
 */
@Serializable
data class MozzAppShareTicketRequest(
    val text: String? = null,
    val sender: MozzAppSender,
    val type: String? = null,
    val conversationId: String? = null,
    val widget: MozzAppWidget,
    val mentions: List<String> = emptyList()
)
