/*
 * Holds banner lists in memory as one shared instance, keyed by BannerDataSourceParams, by reusing
 * InMemoryCache with the constructor argument 0.
 */
package com.cydedor.data.datasource.banner.local

import com.cydedor.data.datasource.InMemoryCache
import com.cydedor.data.datasource.banner.BannerDataSourceParams
import com.cydedor.data.datasource.banner.BannerEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BannerInMemoryDataSource @Inject constructor() : InMemoryCache<BannerDataSourceParams, List<BannerEntity>>(0)
