/*
 * Holds a wallet number; a missing response value becomes 0.
 */
package com.cydedor.data.repository.payment.transaks.wallet

data class TransaksPlayerWalletData (
    val transaksWalletNo: Long
)
