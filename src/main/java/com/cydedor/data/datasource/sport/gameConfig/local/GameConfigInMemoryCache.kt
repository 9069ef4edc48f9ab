/*
 * One singleton store of game config lists keyed by sport, offer type and match type, shared
 * within its injection scope.
 */
package com.cydedor.data.datasource.sport.gameConfig.local

import com.cydedor.data.datasource.InMemoryCache
import com.cydedor.data.datasource.sport.gameConfig.local.model.GameConfigEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameConfigInMemoryCache @Inject constructor() :
    InMemoryCache<GameConfigCacheKey, List<GameConfigEntity>>(0)
