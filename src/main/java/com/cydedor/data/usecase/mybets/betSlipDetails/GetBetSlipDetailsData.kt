/*
 * Routes a bet slip details request to one of five use cases, chosen by which subtype of
 * BetSlipDetailsParams arrives. It builds that use case's own parameter object from the subtype's
 * fields. In most branches the use case's Result is returned directly as Result<BetSlipDetails,
 * UIError>. Ticket status requests are handled before the dispatch, and their outcome is rebuilt
 * into a new Result. The class keeps no state beyond its injected use cases.
 */
package com.cydedor.data.usecase.mybets.betSlipDetails

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsParams
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.repository.mybets.models.details.MyBetsTicketParams
import com.cydedor.data.repository.ticketStatus.GetTicketStatusParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.freetoplay.predictiondetails.GetFTPPredictionDetailsForMyBetsUseCase
import com.cydedor.data.usecase.mybets.details.GetMyBetsTicketForBetSlipDetailsUseCase
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.GetFastTicketForBetSlipDetailsUseCase
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetTicketByShareCodeForBetSlipDetailsUseCase
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.ShareCodeBetslipDetailsTicketParams
import com.cydedor.data.usecase.ticketStatus.GetTicketStatusForMyBetsDetailsUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBetSlipDetailsData @Inject constructor(
    private val getTicketStatusForMyBetsDetailsUseCase: GetTicketStatusForMyBetsDetailsUseCase,
    private val getFTPPredictionDetailsForMyBetsUseCase: GetFTPPredictionDetailsForMyBetsUseCase,
    private val getTicketByShareCodeForBetSlipDetailsUseCase: GetTicketByShareCodeForBetSlipDetailsUseCase,
    private val getFastTicketForBetSlipDetailsUseCase: GetFastTicketForBetSlipDetailsUseCase,
    private val getMyBetsTicketForBetSlipDetailsUseCase: GetMyBetsTicketForBetSlipDetailsUseCase
) :
    ParameterizedUseCase<BetSlipDetailsParams, BetSlipDetails>{
    /**
     * Adds no errors of its own: whatever success or UIError the chosen use case produces is what
     * the caller gets.
     */
    override suspend fun execute(params: BetSlipDetailsParams): Result<BetSlipDetails, UIError> {
        // Ticket status requests are matched first. The status use case's data or error is copied
        // into a freshly built Result, so a success stays a success and an error stays an error.
        if(params is BetSlipDetailsParams.TicketStatusParams){
            val result = getTicketStatusForMyBetsDetailsUseCase.execute(GetTicketStatusParams(params.tid, params.ticketId, params.detailsType))
            return if(result.isSuccess) Result.success(result.data) else Result.error(result.error)
        }
        // Used as an expression, this when must cover every subtype without an else, so
        // BetSlipDetailsParams is sealed. A new subtype will not compile until a branch is added
        // here.
        return when(params){
            is BetSlipDetailsParams.MyBetsDetailsParams -> getMyBetsTicketForBetSlipDetailsUseCase.execute(MyBetsTicketParams(params.tid, forceRefresh = params.forceRefresh))
            is BetSlipDetailsParams.FTPPredictionParams -> getFTPPredictionDetailsForMyBetsUseCase.execute(FTPPredictionDetailsParams(predictionId = params.ftpPredictionId))
            is BetSlipDetailsParams.SharecodeTicketParams -> getTicketByShareCodeForBetSlipDetailsUseCase.execute(ShareCodeBetslipDetailsTicketParams(params.sharecode, params.isCachedData))
            is BetSlipDetailsParams.FastTicketDetailsParams -> getFastTicketForBetSlipDetailsUseCase.execute(params.code)
            is BetSlipDetailsParams.TicketStatusParams -> getTicketStatusForMyBetsDetailsUseCase.execute(GetTicketStatusParams(params.tid, params.ticketId, params.detailsType))
        }
    }

}
