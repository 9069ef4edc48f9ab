/*
 * Input for saving a user's employment status and source of income, with optional credentials.
 */
package com.cydedor.data.repository.payment.sourceofproperty

data class SaveSourceOfPropertyQuery(
    val authKey: String?,
    val employmentStatus: String,
    val sourceOfIncome: String,
    val sessionToken: String?,
    val userId: Int?
)
