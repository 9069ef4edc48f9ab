/*
 * A list state: either loaded tickets, with hasMore defaulting to false, or the single Loading
 * object.
 */
package com.cydedor.data.repository.mybets.models.overview

sealed class MyBetsTicketItemsData {
    data class Tickets(val tickets: List<MyBetsItem>, val hasMore: Boolean = false) : MyBetsTicketItemsData()
    data object Loading : MyBetsTicketItemsData()
}
