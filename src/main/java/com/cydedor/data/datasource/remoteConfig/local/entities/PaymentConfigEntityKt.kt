/*
 * Converts a stored PaymentConfigEntity into the repository's PaymentConfigData, passing its
 * banknote fields, avoucherUrl and terms text across unchanged.
 */
@file:JvmName("PaymentConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.repository.remoteConfig.data.PaymentConfigData

fun PaymentConfigEntity.toData() = PaymentConfigData(
    banknoteDescriptionFields = banknoteDescriptionFields,
    avoucherUrl = avoucherUrl,
    paymentTermsOfUse = paymentTermsOfUse
)
