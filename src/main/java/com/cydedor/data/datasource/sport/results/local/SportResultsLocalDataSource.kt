/*
 * Single injected in-memory cache that maps each results query to its list of match entities.
 */
package com.cydedor.data.datasource.sport.results.local

import com.cydedor.data.datasource.InMemoryCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SportResultsLocalDataSource @Inject constructor(
    ): InMemoryCache<SportResultsQuery, List<SportResultsMatchEntity>>(0)
