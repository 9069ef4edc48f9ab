/*
 * Holds TicketStatusEntity values under String keys in one injected singleton. The top-level
 * constant is a String of that key type.
 */
package com.cydedor.data.datasource.cashout.local

import com.cydedor.data.datasource.InMemoryCache
import com.cydedor.data.db.entities.ticketstatus.TicketStatusEntity
import javax.inject.Inject
import javax.inject.Singleton

const val CASHOUT_DETAILS_KEY = "CASHOUT_DETAILS_KEY"

@Singleton
class CashoutDetailsInMemoryCache @Inject constructor() : InMemoryCache<String, TicketStatusEntity>(0)
