/*
 * Lists the values offered for four of the filter selection's fields, one list per field.
 */
package com.cydedor.data.repository.mybets.models.filter

import com.cydedor.data.repository.mybets.models.enums.MybetsTimeFilter
import com.cydedor.data.repository.mybets.models.enums.TicketStatusFilter
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.VirtualType

/**
 * Every list defaults to empty when omitted; date, view and page get no list here.
 */
data class MyBetsFilterOptionsConfig(
    val ticketType: List<TicketType> = emptyList(),
    val ticketStatus: List<TicketStatusFilter> = emptyList(),
    val time: List<MybetsTimeFilter> = emptyList(),
    val virtualType: List<VirtualType> = emptyList())
