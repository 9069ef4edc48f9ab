/*
 * Contract for fetching a ticket's QR code URL and for checking whether QR codes are offered.
 */
package com.cydedor.data.repository.qrcode

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

interface IQRCodeURLRepository {
    suspend fun getQRCodeURL(query: QRCodeURLQuery): Result<QRCodeURLData, UIError>
    fun isQRCodeURLAvailable(): Boolean
}
