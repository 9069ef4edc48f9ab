/*
 * Reads the user's stored sport-results favourites by querying the favourites flow repository with
 * the SPORT_RESULTS type. It returns only the first emission, so the call completes after one
 * value instead of observing later changes.
 */
package com.cydedor.data.usecase.sport.results

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.FlowRepository
import com.cydedor.data.repository.favorites.FavoriteData
import com.cydedor.data.repository.favorites.FavoriteType
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class GetSportResultFavoriteDataUseCase @Inject constructor(
    private val favoritesRepository: FlowRepository<FavoriteType, List<FavoriteData>>
) : ParameterlessUseCase<List<FavoriteData>> {

    override suspend fun execute(): Result<List<FavoriteData>, UIError> {
        return favoritesRepository.fetchData(FavoriteType.SPORT_RESULTS).first()
    }
}
