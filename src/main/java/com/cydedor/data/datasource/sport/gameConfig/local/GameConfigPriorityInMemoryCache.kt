/*
 * One singleton store of priority config lists, one per sport and offer type, kept apart from the
 * match-type cache.
 */
package com.cydedor.data.datasource.sport.gameConfig.local

import com.cydedor.data.datasource.InMemoryCache
import com.cydedor.data.datasource.sport.gameConfig.local.model.GameConfigEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameConfigPriorityInMemoryCache @Inject constructor() :
    InMemoryCache<GameConfigPriorityCacheKey, List<GameConfigEntity>>(0)
