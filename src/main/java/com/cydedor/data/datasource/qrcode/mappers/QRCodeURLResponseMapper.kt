/*
 * Wraps a raw string unchanged into a QRCodeURLData, with no parsing, trimming or validation.
 */
package com.cydedor.data.datasource.qrcode.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.qrcode.QRCodeURLData

class QRCodeURLResponseMapper: Mapper<String, QRCodeURLData> {
    override fun map(input: String): QRCodeURLData {
        return QRCodeURLData(input)
    }
}
