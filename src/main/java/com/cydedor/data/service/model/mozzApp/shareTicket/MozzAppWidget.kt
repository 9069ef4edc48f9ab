package com.cydedor.data.service.model.mozzApp.shareTicket

import kotlinx.serialization.Serializable

/**
 * The widget attached to a shared message.
 */
@Serializable
data class MozzAppWidget(
    val type: String? = null,
    val content: MozzAppContent
)
