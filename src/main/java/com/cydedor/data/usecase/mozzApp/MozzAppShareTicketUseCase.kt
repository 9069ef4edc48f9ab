/*
 * Shares a ticket through the MozzApp repository. It forwards the caller's
 * MozzAppShareTicketParams unchanged and returns the repository's Result directly, so it adds no
 * validation, retry or error mapping of its own.
 */
package com.cydedor.data.usecase.mozzApp

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mozzApp.IMozzAppRepository
import com.cydedor.data.repository.mozzApp.data.shareTicket.MozzAppShareTicketParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MozzAppShareTicketUseCase @Inject constructor(
    private val mozzAppRepository: IMozzAppRepository
) : ParameterizedUseCase<MozzAppShareTicketParams, Unit> {

    override suspend fun execute(params: MozzAppShareTicketParams): Result<Unit, out UIError> {
        return mozzAppRepository.shareTicket(params)
    }
}
