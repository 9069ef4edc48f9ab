/*
 * Holds a transfer amount as Double with its currency as Int.
 */
package com.cydedor.data.repository.casino

data class CasinoTransferParams(val amount: Double, val currency: Int)
