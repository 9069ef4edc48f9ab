/*
 * Carries the status string read from a save-source-of-property response.
 */
package com.cydedor.data.repository.payment.sourceofproperty

data class SaveSourceOfPropertyData(
    val status: String
)
