/*
 * Turns the server's payment-method list into FullPaymentData. It keeps only entries whose
 * enabledAND is true and converts each one to PaymentMethodData, replacing every null with "", 0.0
 * or an empty list. It then attaches market-wide settings read from the injected MarketConfig.
 * Nested text responses go through the two private toData extensions at the bottom.
 */
package com.cydedor.data.repository.payment.paymentmethods

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.PaymentMethodDescriptionResponse
import com.cydedor.data.service.model.payment.PaymentMethodDescriptionsListResponse
import com.cydedor.data.service.model.payment.PaymentMethodResponse
import com.cydedor.data.support.MarketConfig

class PaymentMethodResponseMapper(private val marketConfig: MarketConfig) :
    Mapper<List<PaymentMethodResponse>, FullPaymentData> {
    var paymentType: PaymentType? = null

    override fun map(input: List<PaymentMethodResponse>): FullPaymentData {
        // Comparing with == true also drops entries where enabledAND is null, and order is kept:
        // [true, null, false] yields one method. A missing amount or tax becomes 0.0, the same as
        // an explicit zero. Empty input still returns FullPaymentData with an empty method list.
        val methods =
            input.filter { it.enabledAND == true }.map { paymentMethodResponse ->
                PaymentMethodData(
                    type = paymentMethodResponse.type ?: "",
                    imageURL = paymentMethodResponse.imageURL ?: "",
                    minDepositAmount = paymentMethodResponse.minDepositAmount?.toDouble() ?: 0.0,
                    maxDepositAmount = paymentMethodResponse.maxDepositAmount?.toDouble() ?: 0.0,
                    minPayoutAmount = paymentMethodResponse.minPayoutAmount?.toDouble() ?: 0.0,
                    maxPayoutAmount = paymentMethodResponse.maxPayoutAmount?.toDouble() ?: 0.0,
                    taxIn = paymentMethodResponse.taxIn?.toDouble() ?: 0.0,
                    taxOut = paymentMethodResponse.taxOut?.toDouble() ?: 0.0,
                    processingTime = paymentMethodResponse.processingTime?.map {
                        // Each entry goes through PaymentMethodDescriptionResponse.toData; a null
                        // list becomes an empty list, not null.
                        it.toData()
                    } ?: emptyList(),
                    title = paymentMethodResponse.title?.map {
                        it.toData()
                    } ?: emptyList(),
                    additionalInfo = paymentMethodResponse.additionalInfo?.map {
                        it.toData()
                    } ?: emptyList(),
                    description = paymentMethodResponse.description?.toData()
                        ?: PaymentMethodDescriptionsListData(
                            title = emptyList(),
                            infoText = emptyList(),
                            additionalInfo = emptyList()
                        ),
                    locationsURL = paymentMethodResponse.locationsURL ?: "",
                    additionalImage = paymentMethodResponse.additionalImage ?: ""
                )
            }
        // The currency, calculator values, account, receiver, prefix and groupationId are read
        // from marketConfig on every call, so they reflect its state at mapping time.
        return FullPaymentData(
            paymentMethods = methods,
            currency = marketConfig.getCurrency(),
            calculatorValues = marketConfig.calculatorValues(),
            paymentAccountNumber = marketConfig.getPaymentAccountNumber(),
            paymentReceiver = marketConfig.getPaymentReceiver(),
            phoneNumberPrefix = marketConfig.callingNumberPrefix(),
            groupationId = marketConfig.groupationId
        )
    }

    /**
     * Gives the same result as the fallback above when all three lists are null: three empty
     * lists.
     */
    private fun PaymentMethodDescriptionsListResponse.toData() =
        PaymentMethodDescriptionsListData(
            title = this.title?.map { it.toData() } ?: emptyList(),
            infoText = this.infoText?.map { it.toData() } ?: emptyList(),
            additionalInfo = this.additionalInfo?.map { it.toData() } ?: emptyList()
        )

    /**
     * An entry with no language code keeps its text under an empty languageCode; missing text
     * becomes "".
     */
    private fun PaymentMethodDescriptionResponse.toData() =
        PaymentMethodDescriptionData(
            languageCode = this.languageCode ?: "",
            description = this.description ?: ""
        )
}
