/*
 * Converts payment config data into its local entity by copying the banknote field list,
 * avoucherUrl and terms text as they are.
 */
@file:JvmName("PaymentConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data

import com.cydedor.data.datasource.remoteConfig.local.entities.PaymentConfigEntity

fun PaymentConfigData.toEntity(): PaymentConfigEntity {
    return PaymentConfigEntity(
        banknoteDescriptionFields = banknoteDescriptionFields,
        avoucherUrl = avoucherUrl,
        paymentTermsOfUse = paymentTermsOfUse
    )
}
