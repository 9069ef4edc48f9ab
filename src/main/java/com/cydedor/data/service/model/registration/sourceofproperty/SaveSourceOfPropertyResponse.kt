package com.cydedor.data.service.model.registration.sourceofproperty

import kotlinx.serialization.Serializable

/**
 * Outcome of saving the source of property.
 */
@Serializable
data class SaveSourceOfPropertyResponse(
    val status: String? = null
)
