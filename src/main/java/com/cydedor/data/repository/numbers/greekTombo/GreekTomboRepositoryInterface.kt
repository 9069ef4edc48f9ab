/*
 * Contract for fetching offer and results lists, each returned as a Result that holds either
 * mapped data or a UIError.
 */
package com.cydedor.data.repository.numbers.greekTombo

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferParams
import com.cydedor.data.repository.numbers.greekTombo.results.GreekTomboResultsData
import com.cydedor.data.repository.numbers.greekTombo.results.GreekTomboResultsParams
import com.cydedor.data.service.Result

interface GreekTomboRepositoryInterface {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun getGreekTomboOffer(params: GreekTomboOfferParams): Result<List<GreekTomboOfferData>, UIError>
    suspend fun getGreekTomboResults(params: GreekTomboResultsParams): Result<List<GreekTomboResultsData>, UIError>
}
