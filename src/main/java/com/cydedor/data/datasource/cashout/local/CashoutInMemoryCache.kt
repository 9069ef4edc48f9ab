/*
 * Singleton in-memory cache that maps Long keys to TicketStatusEntity values, built on the same
 * InMemoryCache base.
 */
package com.cydedor.data.datasource.cashout.local

import com.cydedor.data.datasource.InMemoryCache
import com.cydedor.data.db.entities.ticketstatus.TicketStatusEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CashoutInMemoryCache @Inject constructor() : InMemoryCache<Long, TicketStatusEntity>(0)
