/*
 * Restore outcome for the UI; status may be null, and both strings default to empty.
 */
package com.cydedor.data.repository.exclusion.restore

data class RestoreAccountData(
    val status: Boolean?,
    val statusCode: String,
    val exclusionEnd: String
)
