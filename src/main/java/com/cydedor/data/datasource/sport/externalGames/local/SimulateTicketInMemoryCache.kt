/*
 * Singleton in-memory cache of SimulateTicketEntity values keyed by String, built with no injected
 * dependencies.
 */
package com.cydedor.data.datasource.sport.externalGames.local

import com.cydedor.data.datasource.InMemoryCache
import com.cydedor.data.datasource.sport.externalGames.local.entity.SimulateTicketEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SimulateTicketInMemoryCache @Inject constructor(): InMemoryCache<String, SimulateTicketEntity>(0)
