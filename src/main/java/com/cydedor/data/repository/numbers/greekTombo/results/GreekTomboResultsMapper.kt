/*
 * Converts a list of response entries into result records, skipping the first entry and replacing
 * null fields with zero or empty strings.
 */
package com.cydedor.data.repository.numbers.greekTombo.results

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.greekTombo.GreekTomboResultsResponse

class GreekTomboResultsMapper : Mapper<List<GreekTomboResultsResponse>, List<GreekTomboResultsData>> {

    override fun map(input: List<GreekTomboResultsResponse>): List<GreekTomboResultsData> {
        val data = mutableListOf<GreekTomboResultsData>()
        // An empty or single-item input yields an empty list, and three responses give two
        // records.
        input.forEachIndexed { i, it ->
            // The first entry of the response is not mapped.
            if (i != 0) {
                data.add(
                    GreekTomboResultsData(
                        time = it.time ?: 0,
                        extraRoundCode = it.extraRoundCode ?: "",
                        drawnBalls = it.drawnBalls ?: ""
                    )
                )
            }
        }
        return data
    }
}
