/*
 * Toggles one sport result in the stored favorites. It reads the current list from
 * GetSportResultFavoriteDataUseCase, removes the entry with a matching id or appends a new one,
 * and then writes the whole list back under FavoriteType.SPORT_RESULTS.
 */
package com.cydedor.data.usecase.sport.results

import com.cydedor.data.repository.FlowRepository
import com.cydedor.data.repository.favorites.FavoriteData
import com.cydedor.data.repository.favorites.FavoriteType
import com.cydedor.data.usecase.ParameterizedActionUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ToggleSportResultFavoriteDataUseCase @Inject constructor(
    private val favoritesRepository: FlowRepository<FavoriteType, List<FavoriteData>>,
    private val getSportResultFavoriteDataUseCase: GetSportResultFavoriteDataUseCase
) : ParameterizedActionUseCase<FavoriteData> {
    override suspend fun execute(params: FavoriteData) {
        val currentFavorites = getSportResultFavoriteDataUseCase.execute().data.toMutableList()
        // Entries match by id alone, so a differing timestamp still counts as the same favorite,
        // and only the first match is removed.
        val index = currentFavorites.indexOfFirst { favoriteData ->
            favoriteData.id == params.id
        }
        if (index >= 0) {
            currentFavorites.removeAt(index)
        } else {
            // The new entry is built from params' id and timestamp and is added at the end of the
            // list.
            currentFavorites.add(
                FavoriteData(
                    id = params.id,
                    timestamp = params.timestamp,
                )
            )
        }
        favoritesRepository.storeData(data = currentFavorites, params = FavoriteType.SPORT_RESULTS)
    }
}
