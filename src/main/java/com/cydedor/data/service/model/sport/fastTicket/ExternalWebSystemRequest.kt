/*
 * Carries three optional string values, each defaulting to null, for kotlinx serialization.
 */
package com.cydedor.data.service.model.sport.fastTicket

import kotlinx.serialization.Serializable

/**
 * Defaults let input omit any field; missing ones decode as null.
 */
@Serializable
data class ExternalWebSystemRequest(
        val combinations: String? = null,
        val firstRow: String? = null,
        val rowCount: String? = null,
)
