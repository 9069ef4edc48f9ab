/*
 * Holds one filter selection, in which only ticket type and view must always be given.
 */
package com.cydedor.data.repository.mybets.models.filter

import com.cydedor.data.repository.mybets.models.enums.MyBetsView
import com.cydedor.data.repository.mybets.models.enums.MybetsTimeFilter
import com.cydedor.data.repository.mybets.models.enums.TicketStatusFilter
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.VirtualType
import java.util.Date

/**
 * Other nullable fields default to null so they can stay unset; currentPage has no default, so
 * every caller must pass it, even as null.
 */
data class MyBetsFilterData(
    val ticketType: TicketType,
    val ticketStatus: TicketStatusFilter? = null,
    val time: MybetsTimeFilter? = null,
    val virtualType: VirtualType? = null,
    val date: Date? = null,
    val myBetsView: MyBetsView,
    val currentPage: Int?)
