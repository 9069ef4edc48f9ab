/*
 * Turns the service's card payment response into non-null data by replacing each missing field
 * with an empty string; the mapper holds no state, so one instance can be reused.
 */
package com.cydedor.data.repository.payment.debitcard

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.debitcard.CorvusPaymentResponse

class CorvusPaymentResponseMapper() : Mapper<CorvusPaymentResponse, CorvusPaymentData> {
    override fun map(input: CorvusPaymentResponse): CorvusPaymentData {
        // Every field uses an elvis fallback, so a response whose status is null yields status ""
        // and callers cannot tell an absent value from an empty one; names are copied one to one.
        return CorvusPaymentData(
            version = input.version ?: "",
            storeId = input.storeId ?: "",
            orderNumber = input.orderNumber ?: "",
            language = input.language ?: "",
            currency = input.currency ?: "",
            amount = input.amount ?: "",
            cart = input.cart ?: "",
            signature = input.signature ?: "",
            requireComplete = input.requireComplete ?: "",
            cardholderName = input.cardholderName ?: "",
            cardholderAddress = input.cardholderAddress ?: "",
            cardholderCity = input.cardholderCity ?: "",
            cardholderZipCode = input.cardholderZipCode ?: "",
            cardholderCountry = input.cardholderCountry ?: "",
            cardholderEmail = input.cardholderEmail ?: "",
            ccType = input.ccType ?: "",
            useCardProfiles = input.useCardProfiles ?: "",
            userCardProfilesId = input.userCardProfilesId ?: "",
            cardholderSurname = input.cardholderSurname ?: "",
            status = input.status ?: ""
        )
    }
}
