/*
 * Keeps only the virtual games that pass four checks at once (search text against names and tags,
 * providers, flags and category) and returns them as a success. Within providers and within flags,
 * any one selection is enough; an empty selection or an empty search skips that check.
 */
package com.cydedor.virtual.usecases.filter

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.virtuals.home.VirtualGameData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

class VirtualGamesFilterUseCase :
    ParameterizedUseCase<VirtualGameFilterParams, List<VirtualGameData>> {
    override suspend fun execute(params: VirtualGameFilterParams) = filterGames(params)

    suspend fun filterGames(params: VirtualGameFilterParams): Result<List<VirtualGameData>, UIError> {
        val games = params.games
        // The search text is normalized once here, and names and tags go through the same
        // normalize, so "Čar" matches "car".
        val query = normalize(params.search)
        val selectedProviders = params.filterProviders
        val selectedFlags = params.filterFlags
        val selectedCategory = params.categorySelection

        val filtered = games.filter { game ->
            val queryMatch = query.isEmpty()
                    || listOf(game.name.sr, game.name.en, game.name.bs, game.name.hr)
                .any { normalize(it).contains(query) }
                    || game.tags.any { normalize(it).contains(query) }

            val providerMatch =
                selectedProviders.isEmpty() || selectedProviders.any { it.key == game.provider }

            // A flag key other than jackpot, new or instant matches no game, so selecting only
            // such flags removes every game.
            val flagMatch = selectedFlags.isEmpty() || selectedFlags.any {
                when (it.key) {
                    "jackpot" -> game.isJackpot
                    "new" -> game.isNew
                    "instant" -> game.isInstant
                    else -> false
                }
            }

            // The allGames key counts as no category being selected.
            val categoryMatch =
                selectedCategory == null || selectedCategory.key == "allGames" || game.category == selectedCategory.key


            queryMatch && providerMatch && flagMatch && categoryMatch
        }
        return Result.success(filtered)
    }
}
