/*
 * Turns repository query parameters into the service request one-to-one, with no validation or
 * defaults applied.
 */
package com.cydedor.data.repository.numbers.lotto.results

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lotto.results.LottoResultsByGameRequest

class LottoResultsByGameRequestMapper : Mapper<LottoResultsByGameParams, LottoResultsByGameRequest>{
    override fun map(input: LottoResultsByGameParams): LottoResultsByGameRequest {
        // Named arguments match fields by name, so the order written here need not follow the
        // request's constructor.
        return LottoResultsByGameRequest(
            languageId = input.languageId,
            rowLimit = input.rowLimit,
            gameId = input.gameId)
    }
}
