/*
 * Holds a ticket's simulate values; by default quota and size are zero, simulation is allowed and
 * no match IDs are set.
 */
package com.cydedor.data.usecase.sport.externalGames.simulate.models

data class TicketSimulateData (
    val simulateQuota: Double = 0.0,
    val simulateAllowed: Boolean = true,
    val simulateSize: Int = 0,
    val availbaleMatchIds: List<Long> = listOf()
)
