/*
 * Copies only the draw type from the results parameters into the service request; no other
 * parameter field is read.
 */
package com.cydedor.data.repository.numbers.lucky6.results

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lucky6.results.Lucky6ResultsRequest

class Lucky6ResultsRequestMapper: Mapper<Lucky6ResultsParams, Lucky6ResultsRequest> {
    override fun map(input: Lucky6ResultsParams): Lucky6ResultsRequest {
        return Lucky6ResultsRequest(input.drawType)
    }

}
