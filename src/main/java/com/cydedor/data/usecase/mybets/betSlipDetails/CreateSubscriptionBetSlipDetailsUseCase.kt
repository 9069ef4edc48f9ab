/*
 * Prepares the data behind bet slip details by choosing the source from the request type and then
 * running the matching prepare use case. For each request, the source on the shared observe use
 * case is updated first, and only then does the prepare call run. The Result from that prepare
 * call is returned unchanged.
 */
package com.cydedor.data.usecase.mybets.betSlipDetails

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.details.MyBetsTicketParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.cashout.PrepareCashoutForDetailsUseCase
import com.cydedor.data.usecase.mybets.details.ObserveMyBetsTicketDetailsUseCase
import com.cydedor.data.usecase.mybets.details.PrepareMyBetsForDetailsUseCase
import com.cydedor.data.usecase.mybets.overview.MyBetsSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateSubscriptionBetSlipDetailsUseCase @Inject constructor(
    private val prepareMyBetsForDetailsUseCase: PrepareMyBetsForDetailsUseCase,
    private val prepareCashoutForDetailsUseCase: PrepareCashoutForDetailsUseCase,
    private val observeMyBetsTicketDetailsUseCase: ObserveMyBetsTicketDetailsUseCase
) : ParameterizedUseCase<BetSlipDetailsSubscriptionParams, Unit> {

    /**
     * The `when` is exhaustive over the sealed params, so a new subclass fails to compile here
     * until it gets a branch.
     */
    override suspend fun execute(params: BetSlipDetailsSubscriptionParams): Result<Unit, out UIError> =
        when (params) {
            is BetSlipDetailsSubscriptionParams.MyBets -> {
                // The tid and forceRefresh values pass straight through; forceRefresh is false
                // unless the caller set it.
                observeMyBetsTicketDetailsUseCase.updateSource(MyBetsSource.MY_BETS)
                prepareMyBetsForDetailsUseCase.execute(
                    MyBetsTicketParams(
                        tid = params.tid,
                        forceRefresh = params.forceRefresh
                    )
                )
            }

            is BetSlipDetailsSubscriptionParams.OldCashout -> {
                // This path needs only uberId, because tid and forceRefresh do not apply here.
                observeMyBetsTicketDetailsUseCase.updateSource(MyBetsSource.OLD_CASHOUT)
                prepareCashoutForDetailsUseCase.execute(params.uberId)
            }
        }
}
