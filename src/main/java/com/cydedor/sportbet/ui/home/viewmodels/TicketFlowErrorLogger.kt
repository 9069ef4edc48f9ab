/*
 * Prints the wrapped throwable's stack trace to standard error when log is called.
 */
package com.cydedor.sportbet.ui.home.viewmodels

private class TicketFlowErrorLogger(
    private val error: Throwable
) {
    fun log() {
        error.printStackTrace()
    }
}
