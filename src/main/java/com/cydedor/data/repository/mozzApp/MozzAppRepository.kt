/*
 * Implements the MozzApp contract by turning caller params into service request models, sending
 * them through the network data source and converting the outcome back. Each call checks isSuccess
 * once: success data is mapped into repository types, while a failure's error becomes a UIError.
 * The class keeps no state beyond its two injected collaborators.
 */
package com.cydedor.data.repository.mozzApp

import com.cydedor.data.datasource.mozzApp.MozzAppNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mozzApp.data.login.MozzAppLoginData
import com.cydedor.data.repository.mozzApp.data.login.MozzAppLoginParams
import com.cydedor.data.repository.mozzApp.data.login.MozzAppLoginResponseMapper
import com.cydedor.data.repository.mozzApp.data.shareTicket.MozzAppShareTicketParams
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.mozzApp.login.MozzAppLoginRequest
import com.cydedor.data.service.model.mozzApp.login.MozzAppLoginResponse
import com.cydedor.data.service.model.mozzApp.shareTicket.MozzAppContent
import com.cydedor.data.service.model.mozzApp.shareTicket.MozzAppSender
import com.cydedor.data.service.model.mozzApp.shareTicket.MozzAppShareTicketRequest
import com.cydedor.data.service.model.mozzApp.shareTicket.MozzAppWidget

class MozzAppRepository(
    private val networkDataSource: MozzAppNetworkDataSource,
    private val mozzAppLoginResponseMapper: MozzAppLoginResponseMapper,
) : IMozzAppRepository {
    override suspend fun login(params: MozzAppLoginParams): Result<MozzAppLoginData, UIError> {
        // Arguments go by position, username before email, so they must match the request
        // constructor's order even though the params class lists them the other way round.
        val request = MozzAppLoginRequest(params.username, params.email)

        val serviceLoginResult = networkDataSource.login(request)
        // A success is expected to carry a MozzAppLoginResponse and a failure an APIException;
        // anything else makes the cast throw instead of producing an error result.
        return if (serviceLoginResult.isSuccess) {
            Result.success(
                mozzAppLoginResponseMapper.map(serviceLoginResult.data as MozzAppLoginResponse)
            )
        } else {
            Result.error(
                (serviceLoginResult.error as APIException).toUIError()
            )
        }
    }

    override suspend fun shareTicket(params: MozzAppShareTicketParams): Result<Unit, UIError> {
        // Every param is copied one for one, with sender, widget and widget content each rebuilt
        // as its own service object.
        val request = MozzAppShareTicketRequest(
            text = params.text,
            sender = MozzAppSender(params.sender.id, params.sender.name),
            type = params.type,
            conversationId = params.conversationId,
            widget = MozzAppWidget(
                type = params.widget.type,
                content = MozzAppContent(
                    tid = params.widget.content.tid,
                    showAmounts = params.widget.content.showAmounts,
                    isAnonymus = params.widget.content.isAnonymus,
                )
            ),
            mentions = params.mentions,
        )

        // Authorization goes beside the request, not inside the request model.
        val serviceShareTicketResult =
            networkDataSource.shareTicket(request, params.authorization)
        return if (serviceShareTicketResult.isSuccess) {
            // Any payload from a successful share is dropped; callers only learn it worked.
            Result.success(
                Unit
            )
        } else {
            Result.error(
                (serviceShareTicketResult.error as APIException).toUIError()
            )
        }
    }

}
