/*
 * Restore input: url and jwt go straight to the data source, and the other four fields become the
 * request.
 */
package com.cydedor.data.repository.exclusion.restore

data class RestoreAccountQuery(
    val url: String,
    val jwt: String,
    val exclusionType: String,
    val exclusionDuration: String,
    val exclusionActionStatus: String,
    val exclusionReason: String
)
