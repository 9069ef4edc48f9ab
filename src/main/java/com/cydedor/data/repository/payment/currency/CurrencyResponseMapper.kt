/*
 * Converts a CurrencyResponse into a CurrencyData by replacing each absent field with a non-null
 * default.
 */
package com.cydedor.data.repository.payment.currency

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.CurrencyResponse

class CurrencyResponseMapper : Mapper<CurrencyResponse, CurrencyData> {
    override fun map(input: CurrencyResponse): CurrencyData {
        // A missing number becomes 0 and missing texts become empty strings, so a null number
        // cannot be told apart from a real zero afterwards.
        return CurrencyData(
            number = input.number ?: 0,
            code = input.code ?: "",
            description = input.description ?: ""
        )
    }
}
