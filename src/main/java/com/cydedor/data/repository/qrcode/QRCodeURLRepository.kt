/*
 * Returns a ticket's QR code URL from local storage when a value is stored for its id, and
 * otherwise from the network gateway. Each successful network answer is stored. Both paths go
 * through the same response mapper.
 */
package com.cydedor.data.repository.qrcode

import com.cydedor.data.datasource.qrcode.local.QrCodeLocalDataSource
import com.cydedor.data.datasource.qrcode.mappers.QRCodeURLResponseMapper
import com.cydedor.data.datasource.qrcode.network.QRCodeNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.qrcode.QRCodeRequest
import com.cydedor.data.support.MarketConfig

internal class QRCodeURLRepository(
    private val qrCodeNetworkDataSource: QRCodeNetworkDataSource,
    private val qrCodeLocalDataSource: QrCodeLocalDataSource,
    private val responseMapper: QRCodeURLResponseMapper,
    private val marketConfig: MarketConfig
) : IQRCodeURLRepository {
    override suspend fun getQRCodeURL(query: QRCodeURLQuery): Result<QRCodeURLData, UIError> {
        // A cached URL for this ticket is returned without asking the network
        qrCodeLocalDataSource.fetchData(query.ticketId).apply {
            // A failed local read or empty stored data falls through to the network request.
            if(isSuccess && data.isNotEmpty()){
                return Result.success(
                    responseMapper.map(
                        this.data
                    )
                )
            }
        }

        val qrCodeRequest = QRCodeRequest(
            url = marketConfig.gatewayBaseUrl,
            ticketId = query.ticketId, ticketTime = query.ticketTime, ticketAmount = query.ticketAmount
        )

        // The return inside apply leaves getQRCodeURL at once on failure, so the let block, and
        // with it the cache write, runs only after success.
        return qrCodeNetworkDataSource.getQRCode(requestData = qrCodeRequest).apply {
            if (!isSuccess)
                return Result.error(error = error.toUIError())
        }.let {
            // Once stored, later calls with the same ticketId are answered from the cache.
            qrCodeLocalDataSource.storeData(it.data, query.ticketId)
            Result.success(
                data = responseMapper.map(input = it.data)
            )
        }

    }

    /**
     * This value is read straight from the market config, and getQRCodeURL does not check it.
     */
    override fun isQRCodeURLAvailable(): Boolean =  marketConfig.isTicketQRCodeAvailable
}
