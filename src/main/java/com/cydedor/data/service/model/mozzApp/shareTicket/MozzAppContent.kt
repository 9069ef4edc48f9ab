package com.cydedor.data.service.model.mozzApp.shareTicket

import kotlinx.serialization.Serializable

/**
 * The shared ticket, whether its amounts are shown, and whether it is shared anonymously.
 */
@Serializable
data class MozzAppContent(
    val tid: String,
    val showAmounts: Boolean,
    val isAnonymus: Boolean
)
