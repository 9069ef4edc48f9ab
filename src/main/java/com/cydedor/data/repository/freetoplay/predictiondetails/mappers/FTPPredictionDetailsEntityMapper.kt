/*
 * Converts a stored FTPPredictionEntity and its nested detail entities into
 * FTPPredictionDetailsData, copying fields by name through the private toData extension.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.freetoplay.local.history.FTPPredictionDetailEntity
import com.cydedor.data.datasource.freetoplay.local.history.FTPPredictionEntity
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailData
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData

class FTPPredictionDetailsEntityMapper : Mapper<FTPPredictionEntity, FTPPredictionDetailsData> {

    override fun map(input: FTPPredictionEntity): FTPPredictionDetailsData {
        // A null predictionDetails list becomes an empty list. The bet slip mappers can then read
        // its size and iterate it without null checks.
        return FTPPredictionDetailsData(
            predictionId = input.predictionId,
            status = input.status,
            date = input.date,
            actionTime = input.actionTime,
            predictionDetails = input.predictionDetails?.map { predictionDetail ->
                predictionDetail.toData()
            } ?: emptyList()
        )
    }

    /**
     * Copies a detail entity field for field with no conversion, so the field types must match
     * between the entity and data classes.
     */
    private fun FTPPredictionDetailEntity.toData(): FTPPredictionDetailData {
        return FTPPredictionDetailData(
            matchTime = matchTime,
            competition = competition,
            startTime = startTime,
            sport = sport,
            home = home,
            away = away,
            question = question,
            answer = answer,
            result = result,
            status = status,
            sportId = sportId,
            eventId = eventId
        )
    }
}
