/*
 * Names a single ticket by tid; when omitted, languageCode is null and forceRefresh is false.
 */
package com.cydedor.data.repository.mybets.models.details

data class MyBetsTicketParams(
    val tid: Long,
    val languageCode: String? = null,
    val forceRefresh: Boolean = false
)
