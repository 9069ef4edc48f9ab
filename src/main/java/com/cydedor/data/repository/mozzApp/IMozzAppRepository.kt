/*
 * Contract for logging in to MozzApp and sharing a ticket there; each suspend call returns its
 * data or a UIError inside a Result instead of throwing.
 */
package com.cydedor.data.repository.mozzApp

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mozzApp.data.login.MozzAppLoginData
import com.cydedor.data.repository.mozzApp.data.login.MozzAppLoginParams
import com.cydedor.data.repository.mozzApp.data.shareTicket.MozzAppShareTicketParams
import com.cydedor.data.service.Result

interface IMozzAppRepository {

    suspend fun login(params: MozzAppLoginParams): Result<MozzAppLoginData, UIError>

    suspend fun shareTicket(params: MozzAppShareTicketParams): Result<Unit, UIError>
}
