/*
 * Holds a suspend function that accepts Unit and does nothing.
 */
package com.cydedor.sportbet.ui.home.viewmodels

internal class EmptySuspendAction {
    suspend fun awaitUnit(unit: Unit) {

    }
}
