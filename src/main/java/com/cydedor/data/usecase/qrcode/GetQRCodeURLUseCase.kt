/*
 * Turns QR code URL parameters into a repository query and returns the repository's result
 * unchanged, with no availability check beforehand, unlike GetSafeQRCodeURLUseCase.
 */
package com.cydedor.data.usecase.qrcode

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.qrcode.IQRCodeURLRepository
import com.cydedor.data.repository.qrcode.QRCodeURLData
import com.cydedor.data.repository.qrcode.QRCodeURLQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.qrcode.params.QRCodeURLParams

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetQRCodeURLUseCase @Inject constructor(
    private val qrCodeRepository: IQRCodeURLRepository
): ParameterizedUseCase<QRCodeURLParams, QRCodeURLData> {
    /**
     * Fields are copied in order as id, time, amount, and any error comes straight from the
     * repository without being wrapped here.
     */
    override suspend fun execute(params: QRCodeURLParams): Result<QRCodeURLData, UIError> = qrCodeRepository.getQRCodeURL(QRCodeURLQuery(params.ticketId, params.ticketTime, params.ticketAmount))
}
