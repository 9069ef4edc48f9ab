/*
 * Declares a single shared cache of TicketStatusEntity values keyed by Long, passing 0 to
 * InMemoryCache.
 */
package com.cydedor.data.datasource.mybets.local

import com.cydedor.data.datasource.InMemoryCache
import com.cydedor.data.db.entities.ticketstatus.TicketStatusEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyBetsInMemoryCache @Inject constructor() : InMemoryCache<Long, TicketStatusEntity>(0)
