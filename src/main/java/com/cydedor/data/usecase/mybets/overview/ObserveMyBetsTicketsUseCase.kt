/*
 * Exposes one flow of ticket results that switches between the repository's my-bets tickets and
 * the cashout use case's tickets. execute combines both upstream flows with a source state flow,
 * and updateSource changes that state. Because the class is a singleton, a change of source
 * affects every flow returned by execute.
 */
package com.cydedor.data.usecase.mybets.overview

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.IMyBetsRepository
import com.cydedor.data.repository.mybets.models.overview.MyBetsTicketItemsData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessFlowUseCase
import com.cydedor.data.usecase.cashout.ObserveCashoutTicketsUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

@Singleton
class ObserveMyBetsTicketsUseCase @Inject constructor(
    private val myBetsRepository: IMyBetsRepository,
    private val observeCashoutTicketsUseCase: ObserveCashoutTicketsUseCase
) : ParameterlessFlowUseCase<MyBetsTicketItemsData> {

    /**
     * Starts at MY_BETS.
     */
    private val currentSourceFlow = MutableStateFlow(MyBetsSource.MY_BETS)

    override suspend fun execute(): Flow<Result<MyBetsTicketItemsData, UIError>> {
        val myBetsFlow = myBetsRepository.observeMyBetsTickets()
        val cashoutTicketsFlow = observeCashoutTicketsUseCase.execute()

        // Emits the tickets of whichever source is currently selected
        return combine(myBetsFlow, cashoutTicketsFlow, currentSourceFlow) { myBets, cashout, source ->
            when (source) {
                MyBetsSource.MY_BETS -> myBets
                MyBetsSource.OLD_CASHOUT -> cashout
            }
        }
    }

    /**
     * A StateFlow ignores a value equal to the current one, so selecting the active source causes
     * no re-emission.
     */
    fun updateSource(source: MyBetsSource) {
        currentSourceFlow.update { source }
    }
}
