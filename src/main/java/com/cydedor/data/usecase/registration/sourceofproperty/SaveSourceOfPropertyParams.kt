/*
 * Input for saving employment status and source of income, with an optional auth key.
 */
package com.cydedor.data.usecase.registration.sourceofproperty

data class SaveSourceOfPropertyParams(
    val authKey: String?,
    val employmentStatus: String,
    val sourceOfIncome: String
)
