/*
 * Fetches a QR code string from the external API by sending the ticket id, time and amount to a
 * fixed path under the request's base url. The single method builds a NetworkRequest whose
 * callFactory makes the service call and whose processResponse returns the result unchanged. It
 * then hands that request, together with the injected NewExternalApiService, to the inherited
 * fetchData. No retry settings are given, so NetworkRequest's defaults apply.
 */
package com.cydedor.data.datasource.qrcode.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.qrcode.QRCodeRequest
import com.cydedor.data.service.model.qrcode.QRCodeRequestBody
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class QRCodeNetworkDataSource @Inject constructor(
    private val externalApiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String = "QRCodeNetworkDataSource"


    suspend fun getQRCode(requestData: QRCodeRequest): Result<String, APIException> {

        return fetchData(NetworkRequest(
            callFactory = { service ->
                service.getQRCode(url = requestData.url + "/uis/qr/online",
                    request = QRCodeRequestBody(
                        ticketId = requestData.ticketId,
                        ticketTime = requestData.ticketTime,
                        ticketAmount = requestData.ticketAmount,
                    ))
            },
            processResponse = { result ->
                result
            }
        ), externalApiService)
    }

}
