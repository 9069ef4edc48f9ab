/*
 * Reads and writes ticket amounts keyed by ticket type and payment method. Only VOUCHER gets its
 * own entry; any other method, or no method, shares the Pair(ticketType, null) key.
 */
@file:JvmName("BaseTicketViewModelKt")

package com.cydedor.commonui.ui.scaffold.viewmodel

import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.TicketType

fun Map<Pair<TicketType, PaymentMethod?>, Double>.getAmount(ticketType: TicketType, paymentMethod: PaymentMethod? = null): Double? {
   return when(paymentMethod) {
        PaymentMethod.VOUCHER -> this[Pair(ticketType, paymentMethod)]
        else -> this[Pair(ticketType, null)]
    }
}

/**
 * Uses the same key rule as getAmount, so the same arguments read back the amount set here.
 */
fun MutableMap<Pair<TicketType, PaymentMethod?>, Double>.setAmount(ticketType: TicketType, paymentMethod: PaymentMethod? = null, amount: Double) {
    when(paymentMethod) {
        PaymentMethod.VOUCHER -> this[Pair(ticketType, paymentMethod)] = amount
        else -> this[Pair(ticketType, null)] = amount
    }
}
