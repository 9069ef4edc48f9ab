/*
 * Exposes the repository's QR code URL availability flag as a parameterless use case, which
 * GetSafeQRCodeURLUseCase uses as its gate.
 */
package com.cydedor.data.usecase.qrcode

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.qrcode.IQRCodeURLRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsQRCodeAvailableUseCase @Inject constructor(
    private val qrCodeRepository: IQRCodeURLRepository
): ParameterlessUseCase<Boolean> {
    override suspend fun execute(): Result<Boolean, UIError> {
        // The result is always a success, since this method builds no error of its own.
        return Result.success(qrCodeRepository.isQRCodeURLAvailable())
    }
}
