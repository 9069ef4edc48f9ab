/*
 * Turns a history response into the repository's flat data model, lifting each item's nested level
 * and prediction fields up onto the item and replacing most missing values with fixed defaults.
 * Map walks the top-level response, and private helpers convert each item, its prize and the
 * paging block. Only the prize object, the item date and the page size are passed on without a
 * default.
 */
package com.cydedor.data.repository.freetoplay.history.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.freetoplay.commonmodels.FTPPageableData
import com.cydedor.data.repository.freetoplay.history.FTPHistoryData
import com.cydedor.data.repository.freetoplay.history.FTPHistoryItemData
import com.cydedor.data.repository.freetoplay.history.FTPHistoryPrizeData
import com.cydedor.data.service.model.freetoplay.commonmodels.FTPPageableResponse
import com.cydedor.data.service.model.freetoplay.history.FTPHistoryItemResponse
import com.cydedor.data.service.model.freetoplay.history.FTPHistoryResponse
import com.cydedor.data.service.model.freetoplay.history.FTPPrizeResponse
import com.cydedor.data.service.model.freetoplay.predictiondetails.toPredictionDetails

class FTPHistoryResponseToDataMapper : Mapper<FTPHistoryResponse, FTPHistoryData> {

    private fun toFTPHistoryItemData(response: FTPHistoryItemResponse): FTPHistoryItemData {
        // A missing level gives 0 for both current and max level, and a missing prediction gives
        // id 0, date 0, an empty status and no details. The item date itself is copied as it
        // arrives.
        return FTPHistoryItemData(
            action = response.action ?: "",
            date = response.date,
            currentLevel = response.level?.currentLevel ?: 0,
            maxLevel = response.level?.maxLevel ?: 0,
            predictionId = response.prediction?.predictionId ?: 0L,
            predictionDate = response.prediction?.date ?: 0L,
            status = response.prediction?.status ?: "",
            predictionDetails = response.prediction?.predictionDetails?.map {
                // Each detail goes through the shared toPredictionDetails extension. A null
                // details list becomes an empty list rather than null.
                it.toPredictionDetails()
            } ?: emptyList(),
            prize = response.prize?.let { toFTPHistoryPrizeData(it) },
            isMaxLevelPrize = response.isMaxLevelPrize ?: false
        )
    }

    /**
     * A missing type becomes an empty string and a missing amount becomes 0.0. Both prize counts
     * default to 0.
     */
    private fun toFTPHistoryPrizeData(response: FTPPrizeResponse): FTPHistoryPrizeData {
        return FTPHistoryPrizeData(
            type = response.type ?: "",
            amount = response.amount ?: 0.0,
            totalPrizesCount = response.totalPrizesCount ?: 0,
            claimedPrizes = response.claimedPrizes ?: 0
        )
    }

    /**
     * A missing page becomes 0 and a missing hasNext becomes false.
     */
    private fun toFTPPageableData(response: FTPPageableResponse): FTPPageableData {
        return FTPPageableData(
            page = response.page ?: 0,
            hasNext = response.hasNext ?: false
        )
    }

    override fun map(input: FTPHistoryResponse): FTPHistoryData {
        // A missing pageable block is replaced by page 0 with no next page, which is the same as a
        // block whose fields are all absent. A missing item list becomes empty, and pageSize is
        // copied unchanged.
        return FTPHistoryData(
            pageSize = input.pageSize,
            items = input.items?.map {
                toFTPHistoryItemData(it)
            } ?: emptyList(),
            pageable = input.pageable?.let { toFTPPageableData(it) } ?: FTPPageableData(0, false)
        )
    }
}
