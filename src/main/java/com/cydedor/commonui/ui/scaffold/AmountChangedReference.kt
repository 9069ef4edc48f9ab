/*
 * Wraps an OnBaseTicketActions receiver as a plain Double-to-Unit function, usable wherever an
 * amount callback is expected.
 */
package com.cydedor.commonui.ui.scaffold

/**
 * Forwards amount changes to [OnBaseTicketActions.amountChanged].
 */
internal class AmountChangedReference(private val receiver: OnBaseTicketActions) :
    Function1<Double, Unit> {
    override fun invoke(amount: Double) {
        receiver.amountChanged(amount)
    }
}
