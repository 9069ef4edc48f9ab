/*
 * Pairs a status string with the HTML form text that IPSResponseMapper builds.
 */
package com.cydedor.data.repository.payment.ips

data class IPSData(
    val status: String,
    val ipsResponseForm: String
)
