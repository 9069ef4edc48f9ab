/*
 * Guards the QR code URL lookup with an availability check. IsQRCodeAvailableUseCase runs first,
 * and the repository query runs only when that check reports success with a true value. Otherwise
 * an error is returned without calling the repository. Each execute call repeats the check.
 */
package com.cydedor.data.usecase.qrcode

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.qrcode.IQRCodeURLRepository
import com.cydedor.data.repository.qrcode.QRCodeURLData
import com.cydedor.data.repository.qrcode.QRCodeURLQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.qrcode.params.QRCodeURLParams

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Safe version of GetQRCodeURLUseCase, checking QR code availability before performing repository query.
 */
@Singleton
class GetSafeQRCodeURLUseCase @Inject constructor(
    private val qrCodeRepository: IQRCodeURLRepository,
    private val isQRCodeAvailableUseCase: IsQRCodeAvailableUseCase
): ParameterizedUseCase<QRCodeURLParams, QRCodeURLData> {

    /**
     * A failed availability result counts as unavailable, the same as a successful false.
     */
    private suspend fun isQRCodeAvailable(): Boolean {
        val result = isQRCodeAvailableUseCase.execute()
        return result.isSuccess && result.data!!
    }

    override suspend fun execute(params: QRCodeURLParams): Result<QRCodeURLData, UIError> {
        return if (isQRCodeAvailable()) {
            qrCodeRepository.getQRCodeURL(
                QRCodeURLQuery(
                    params.ticketId,
                    params.ticketTime,
                    params.ticketAmount
                )
            )
        } else {
            // Unavailability is reported to callers as a DataSourceError of type
            // MISSING_PARAMETERS.
            Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))
        }
    }
}
