/*
 * Singleton in-memory cache keyed by the whole request, so the same URL with different credentials
 * is a separate entry from its cached response.
 */
package com.cydedor.data.datasource.casino.page.local

import com.cydedor.data.datasource.InMemoryCache
import com.cydedor.data.datasource.casino.page.network.model.CasinoPageGamesRequest
import com.cydedor.data.datasource.casino.page.network.model.CasinoPageGamesResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CasinoPageInMemoryDataSource @Inject constructor():
    InMemoryCache<CasinoPageGamesRequest, CasinoPageGamesResponse>(0)
