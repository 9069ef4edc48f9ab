/*
 * Converts provider network responses into Provider objects, one per input item, keeping the input
 * order.
 */
package com.cydedor.data.repository.quest.providers.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.lobby.network.model.ProviderResponse
import com.cydedor.data.repository.casino.data.Provider

class QuestProvidersMapper : Mapper<List<ProviderResponse>, List<Provider>> {

    /**
     * An empty input gives an empty list; each field is copied across unchanged, with no filtering
     * or defaults.
     */
    override fun map(input: List<ProviderResponse>): List<Provider> = ArrayList<Provider>().apply {
        input.forEach {
            add(Provider(
                id = it.id,
                name = it.name,
                platformCode = it.platformCode,
                gamesByProvider = it.gamesByProvider
            ))
        }
    }
}
