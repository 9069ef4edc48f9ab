/*
 * Converts a history response into the entity tree used by local storage, keeping the nested
 * level, prediction, prediction detail and prize structure instead of flattening it. Overloaded
 * private toEntity helpers each handle one response shape, and map starts the walk at the
 * top-level response and descends through each item. Unlike FTPHistoryResponseToDataMapper,
 * missing nested blocks stay null here rather than being filled with defaults. Only some scalar
 * fields receive fallback values.
 */
package com.cydedor.data.repository.freetoplay.history.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.freetoplay.local.history.FTPHistoryEntity
import com.cydedor.data.datasource.freetoplay.local.history.FTPHistoryItemEntity
import com.cydedor.data.datasource.freetoplay.local.history.FTPLevelEntity
import com.cydedor.data.datasource.freetoplay.local.history.FTPPageableEntity
import com.cydedor.data.datasource.freetoplay.local.history.FTPPredictionDetailEntity
import com.cydedor.data.datasource.freetoplay.local.history.FTPPredictionEntity
import com.cydedor.data.datasource.freetoplay.local.history.FTPPrizeEntity
import com.cydedor.data.service.model.freetoplay.commonmodels.FTPPageableResponse
import com.cydedor.data.service.model.freetoplay.history.FTPHistoryItemResponse
import com.cydedor.data.service.model.freetoplay.history.FTPHistoryResponse
import com.cydedor.data.service.model.freetoplay.history.FTPLevelResponse
import com.cydedor.data.service.model.freetoplay.history.FTPPredictionResponse
import com.cydedor.data.service.model.freetoplay.history.FTPPrizeResponse
import com.cydedor.data.service.model.freetoplay.predictiondetails.FTPPredictionDetailResponse

class FTPHistoryResponseToEntityMapper : Mapper<FTPHistoryResponse, FTPHistoryEntity> {

    /**
     * Missing level, prediction or prize blocks stay null instead of becoming default entities.
     * Only action and isMaxLevelPrize get fallbacks: an empty string and false.
     */
    private fun toEntity(response: FTPHistoryItemResponse): FTPHistoryItemEntity {
        // The item's own date is passed into the prediction conversion, so the stored prediction
        // records it as actionTime next to its own date.
        return FTPHistoryItemEntity(
            action = response.action ?: "",
            date = response.date,
            level = response.level?.let { toEntity(it) },
            prediction = response.prediction?.let { toEntity(it, response.date) },
            prize = response.prize?.let { toEntity(it) },
            isMaxLevelPrize = response.isMaxLevelPrize ?: false
        )
    }

    /**
     * Either missing level number defaults to 0.
     */
    private fun toEntity(response: FTPLevelResponse): FTPLevelEntity {
        return FTPLevelEntity(
            currentLevel = response.currentLevel ?: 0,
            maxLevel = response.maxLevel ?: 0
        )
    }

    /**
     * actionTime comes from the enclosing item, not from this response. predictionId and date are
     * stored as they arrive with no default, and only status falls back to an empty string.
     */
    private fun toEntity(response: FTPPredictionResponse, actionTime: Long?): FTPPredictionEntity {
        // A null details list stays null here rather than becoming empty. Otherwise each detail is
        // converted through the overload below.
        return FTPPredictionEntity(
            predictionId = response.predictionId,
            date = response.date,
            status = response.status ?: "",
            actionTime = actionTime,
            predictionDetails = response.predictionDetails?.map { toEntity(it) }
        )
    }

    /**
     * Copies every detail field one to one with no defaults, so each stored value matches the
     * response exactly.
     */
    private fun toEntity(response: FTPPredictionDetailResponse): FTPPredictionDetailEntity {
        return FTPPredictionDetailEntity(
            startTime = response.startTime,
            matchTime = response.matchTime,
            competition = response.competition,
            sport = response.sport,
            home = response.home,
            away = response.away,
            question = response.question,
            answer = response.answer,
            result = response.result,
            status = response.status,
            sportId = response.sportId,
            eventId = response.eventId
        )
    }

    /**
     * Uses the same defaults as the data mapper's prize conversion: an empty type, an amount of
     * 0.0 and 0 for both counts.
     */
    private fun toEntity(response: FTPPrizeResponse): FTPPrizeEntity {
        return FTPPrizeEntity(
            type = response.type ?: "",
            amount = response.amount ?: 0.0,
            totalPrizesCount = response.totalPrizesCount ?: 0,
            claimedPrizes = response.claimedPrizes ?: 0
        )
    }

    /**
     * A missing page becomes 0 and a missing hasNext becomes false. The block as a whole can still
     * be null, as decided in map.
     */
    private fun toEntity(response: FTPPageableResponse): FTPPageableEntity {
        return FTPPageableEntity(
            page = response.page ?: 0,
            hasNext = response.hasNext ?: false
        )
    }

    /**
     * Items fall back to an empty list, but a missing pageable block stays null, so readers of the
     * entity must handle absent paging. pageSize is copied unchanged.
     */
    override fun map(input: FTPHistoryResponse): FTPHistoryEntity {
        return FTPHistoryEntity(
            pageSize = input.pageSize,
            items = input.items?.map { toEntity(it) } ?: emptyList(),
            pageable = input.pageable?.let { toEntity(it) }
        )
    }
}
