/*
 * Models a serializable payment-config payload whose three fields may each be missing, and maps it
 * into two non-null forms, a data object and an entity. Both mappers apply identical defaults, so
 * the two outputs always carry the same values.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.PaymentConfigEntity
import com.cydedor.data.repository.remoteConfig.data.PaymentConfigData
import kotlinx.serialization.Serializable

@Serializable
data class PaymentConfigResponse(
    val banknoteDescriptionFields: List<String>?,
    val avoucherUrl: String?,
    val paymentTermsOfUse: String?
)

/**
 * Null becomes empty: a response with only avoucherUrl set yields an empty list and an empty terms
 * string beside it.
 */
fun PaymentConfigResponse.toData() = PaymentConfigData(
    banknoteDescriptionFields = banknoteDescriptionFields.orEmpty(),
    avoucherUrl = avoucherUrl.orEmpty(),
    paymentTermsOfUse = paymentTermsOfUse.orEmpty()
)

fun PaymentConfigResponse.toEntity() = PaymentConfigEntity(
    banknoteDescriptionFields = banknoteDescriptionFields.orEmpty(),
    avoucherUrl = avoucherUrl.orEmpty(),
    paymentTermsOfUse = paymentTermsOfUse.orEmpty()
)
