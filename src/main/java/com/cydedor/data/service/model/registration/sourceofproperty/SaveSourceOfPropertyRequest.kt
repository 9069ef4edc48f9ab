package com.cydedor.data.service.model.registration.sourceofproperty

import kotlinx.serialization.Serializable

/**
 * Saves the user's source of income and employment status; built positionally.
 */
@Serializable
data class SaveSourceOfPropertyRequest(
    val userId: Int,
    val sessionToken: String,
    val authKey: String?,
    val sourceOfIncome: String,
    val employmentStatus: String
)
