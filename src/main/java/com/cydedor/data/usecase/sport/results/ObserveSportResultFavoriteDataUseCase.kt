/*
 * Exposes the shared flow of sport-results favorites. execute asks the injected favorites
 * repository for the SPORT_RESULTS type and returns that SharedFlow unchanged. Subscribers see
 * every Result it emits, error results included, because nothing is filtered or mapped here.
 */
package com.cydedor.data.usecase.sport.results

import com.cydedor.data.repository.FlowRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.favorites.FavoriteData
import com.cydedor.data.repository.favorites.FavoriteType
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessFlowUseCase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.SharedFlow

@Singleton
class ObserveSportResultFavoriteDataUseCase @Inject constructor(
    private val favoritesRepository: FlowRepository<FavoriteType, List<FavoriteData>>,
) : ParameterlessFlowUseCase<List<FavoriteData>> {
    override suspend fun execute(): SharedFlow<Result<List<FavoriteData>, UIError>> {
        return favoritesRepository.fetchData(FavoriteType.SPORT_RESULTS)
    }
}
