/*
 * Turns prediction detail parameters into an FTPHistoryQuery by copying only the prediction id and
 * the language code.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.freetoplay.local.history.FTPHistoryQuery
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsParams

class FTPPredictionDetailsQueryMapper : Mapper<FTPPredictionDetailsParams, FTPHistoryQuery> {

    override fun map(input: FTPPredictionDetailsParams): FTPHistoryQuery {
        return FTPHistoryQuery(
            predictionId = input.predictionId,
            languageCode = input.languageCode
        )
    }
}
