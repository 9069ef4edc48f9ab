/*
 * Turns the nullable virtuals home response into non-null home data, replacing each missing value
 * with an empty string, zero, false or an empty collection. Provider and flag counts are derived
 * from the raw game list, so they reflect games in the response rather than any count sent by the
 * server. The same response is walked once per provider and once per flag for these counts.
 */
package com.cydedor.data.repository.virtuals.home

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.virtuals.home.VirtualHomeResponse

class VirtualsHomeResponseMapper : Mapper<VirtualHomeResponse, VirtualsHomeData> {
    override fun map(input: VirtualHomeResponse): VirtualsHomeData {

        val providers = input.providers?.map {
            VirtualProviderData(
                key = it.key ?: "",
                name = it.name ?: "",
                count = input.games?.filter { game -> game.provider == it.key }?.count() ?: 0
            )
        } ?: emptyList()

        val categories = input.categories?.map {
            VirtualCategoryData(
                key = it.key ?: "",
                name = it.name ?: emptyMap()
            )
        } ?: emptyList()

        // Each flag's count is the number of games whose matching boolean is exactly true; a null
        // flag on a game counts as false.
        val flags = input.flags?.map {
            VirtualFlagData(
                key = it.key ?: "",
                count = input.games?.filter { game ->
                        when(it.key) {
                            FLAG_INSTANT -> {
                                return@filter game.isInstant == true
                            }
                            FLAG_NEW -> {
                                return@filter game.isNew == true
                            }
                            FLAG_JACKPOT -> {
                                return@filter game.isJackpot == true
                            }
                            else -> {
                                // Flags with an unknown or null key match no game, so their count
                                // is 0.
                                return@filter false
                            }
                        }
                }?.count() ?: 0
            )
        } ?: emptyList()

        // Defaults here turn a missing id into 0 and missing names into empty strings for each
        // language, so callers never see nulls.
        val games = input.games?.map {
            VirtualGameData(
                id = it.id ?: 0,
                gamePath = it.gamePath ?: "",
                imgPath = it.imgPath ?: "",
                imgPathBig = it.imgPathBig ?: "",
                isNew = it.isNew ?: false,
                isInstant = it.isInstant ?: false,
                isJackpot = it.isJackpot ?: false,
                name = VirtualNameData(
                    en = it.name?.en ?: "",
                    sr = it.name?.sr ?: "",
                    bs = it.name?.bs ?: "",
                    hr = it.name?.hr ?: "",
                ),
                provider = it.provider ?: "",
                category = it.category ?: "",
                tags = it.tags ?: emptyList()
            )
        } ?: emptyList()

        return VirtualsHomeData(
            providers = providers,
            categories = categories,
            flags = flags,
            games = games
        )
    }
}
