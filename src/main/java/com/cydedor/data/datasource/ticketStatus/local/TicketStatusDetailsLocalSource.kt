/*
 * Declares a singleton in-memory cache of TicketStatusEntity values keyed by String, adding
 * nothing beyond InMemoryCache itself.
 */
package com.cydedor.data.datasource.ticketStatus.local

import com.cydedor.data.datasource.InMemoryCache
import com.cydedor.data.db.entities.ticketstatus.TicketStatusEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TicketStatusDetailsLocalSource @Inject constructor(): InMemoryCache<String, TicketStatusEntity>(1)
