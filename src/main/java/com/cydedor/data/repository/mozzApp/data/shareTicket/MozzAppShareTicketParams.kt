/*
 * Sender, widget and authorization are required; text, type and conversationId default to null,
 * and mentions to an empty list.
 */
package com.cydedor.data.repository.mozzApp.data.shareTicket

data class MozzAppShareTicketParams(

    val text: String? = null,
    val sender: MozzAppSenderData ,
    val type: String? = null,
    val conversationId: String? = null,
    val widget: MozzAppWidgetData,
    val mentions: List<String> = emptyList(),

    val authorization:  String
)
