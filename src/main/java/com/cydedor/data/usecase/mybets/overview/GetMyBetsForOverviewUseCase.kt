/*
 * Loads the user's bets through GetMyBetsUseCase and converts each TicketStatusData into a
 * MyBetsItem for the overview list, passing any error through unchanged.
 */
package com.cydedor.data.usecase.mybets.overview

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterData
import com.cydedor.data.repository.mybets.models.overview.MyBetsItem
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject

class GetMyBetsForOverviewUseCase @Inject constructor(private val getMyBetsUseCase: GetMyBetsUseCase, private val ticketStatusToMyBetsMapper: TicketStatusDataToMyBetsItemMapper): ParameterizedUseCase<MyBetsFilterData, List<MyBetsItem>> {

    override suspend fun execute(params: MyBetsFilterData): Result<List<MyBetsItem>, UIError> {
        val myBetsResult = getMyBetsUseCase.execute(params)
        return if (myBetsResult.isSuccess) {
            // Each ticket maps to one item in the same order, so an empty result gives an empty
            // list rather than an error.
            Result.success(myBetsResult.data.map { ticketStatusToMyBetsMapper.map(it) })
        } else {
            Result.error(myBetsResult.error)
        }
    }
}
