/*
 * Mutable result of a Skrill deposit, with skrillUrl defaulting to empty.
 */
package com.cydedor.data.repository.payment.skrill.deposit

data class SkrillDepositData(
    var sid: String,
    var message: String,
    var status: String,
    var skrillUrl: String = ""
)
