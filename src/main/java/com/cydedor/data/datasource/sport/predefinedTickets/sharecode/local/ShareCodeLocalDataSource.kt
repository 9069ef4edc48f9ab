/*
 * Singleton in-memory cache keyed by Long with String values, built on InMemoryCache with argument
 * 0.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local

import com.cydedor.data.datasource.InMemoryCache

import javax.inject.Inject
import javax.inject.Singleton

@Singleton

class ShareCodeLocalDataSource @Inject constructor() :

    InMemoryCache<Long, String>(0)
