/*
 * Input to the request mapper, which passes on only url and jwtToken.
 */
package com.cydedor.data.repository.payment.transaks.wallet

data class TransaksWalletParams (
    val lcMemberId: Long,
    val jwtToken: String,
    val url: String = ""
)
