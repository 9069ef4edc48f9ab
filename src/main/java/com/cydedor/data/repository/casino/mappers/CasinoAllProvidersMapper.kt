/*
 * Turns a list of provider responses into CasinoProvider objects, one per entry in the same order.
 * Of each provider's assets it keeps only the first, which is null when the asset list is null or
 * empty.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoProviderResponse
import com.cydedor.data.repository.casino.data.CasinoProvider

class CasinoAllProvidersMapper : Mapper<List<CasinoProviderResponse>, List<CasinoProvider>> {

    override fun map(input: List<CasinoProviderResponse>): List<CasinoProvider> {
        return input.map {
            CasinoProvider(
                pageId = it.pageId,
                name = it.name,
                assets = it.assets?.firstOrNull(),
                big_image = it.big_image
            )
        }
    }
}
