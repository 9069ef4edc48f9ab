/*
 * Recomputes how many games belong to each provider and each flag, limited to the selected
 * category, and returns copies of the providers and flags carrying those counts. Search text and
 * the other selected filters play no part, so the counts reflect the category alone. The selected
 * category is passed through unchanged into the result.
 */
package com.cydedor.virtual.usecases.update

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.virtuals.home.VirtualFlagData
import com.cydedor.data.repository.virtuals.home.VirtualGameData
import com.cydedor.data.repository.virtuals.home.VirtualProviderData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

class UpdateFlagsAndProvidersUseCase :
    ParameterizedUseCase<UpdateFlagsAndProvidersParams, UpdateFlagsAndProvidersData> {
    override suspend fun execute(params: UpdateFlagsAndProvidersParams) = updateCounts(params)


    suspend fun updateCounts(params: UpdateFlagsAndProvidersParams): Result<UpdateFlagsAndProvidersData, UIError> {
        val games = params.games
        val selectedCategory = params.selectedCategory

        val updatedProviders = params.providers.map { provider ->
            val count = if (selectedCategory.key == "allGames") {
                games.count { it.provider == provider.key }
            } else {
                games.count { it.category == selectedCategory.key && it.provider == provider.key }
            }
            provider.copy(count = count)
        }

        val updatedFlags = params.flags.map { flag ->
            val count = if (selectedCategory.key == "allGames") {
                // Flag keys other than jackpot, new and instant evaluate to false, so such a flag
                // always ends with a count of 0.
                games.count { game ->
                    when (flag.key) {
                        "jackpot" -> game.isJackpot
                        "new" -> game.isNew
                        "instant" -> game.isInstant
                        else -> false
                    }
                }
            } else {
                games.count { game ->
                    game.category == selectedCategory.key && when (flag.key) {
                        "jackpot" -> game.isJackpot
                        "new" -> game.isNew
                        "instant" -> game.isInstant
                        else -> false
                    }
                }
            }

            flag.copy(count = count)
        }

        return Result.success(
            UpdateFlagsAndProvidersData(
                updatedProviders,
                updatedFlags,
                selectedCategory
            )
        )
    }
}
