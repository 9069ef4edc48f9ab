/*
 * Adapts the repository flow to the use case's output type: each collect runs the wrapped flow
 * through a new TicketSimulateCollector, so upstream values are transformed only while something
 * downstream is collecting.
 */
package com.cydedor.commonui.ui.simulazzia.usecase

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.repository.sport.externalGames.models.SimulateTicketData
import com.cydedor.data.usecase.sport.externalGames.simulate.models.TicketSimulateData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TicketSimulateFlow(
    private val flow: Flow<Result<SimulateTicketData, UIError>>,
    private val useCase: SimulateTicketUseCase
) : Flow<Result<TicketSimulateData, UIError>> {
    override suspend fun collect(collector: FlowCollector<Result<TicketSimulateData, UIError>>) {
        flow.collect(TicketSimulateCollector(collector, useCase))
    }
}
