/*
 * Maps a decoded token-validation reply onto the AnalyticsToken entity by copying all five fields
 * unchanged.
 */
@file:JvmName("AnalyticsTokenResponseKt")

package com.cydedor.data.service.model.analytics.validation

import com.cydedor.data.datasource.analytics.local.entities.AnalyticsToken

/**
 * A null message, siteSufix or token stays null.
 */
fun AnalyticsTokenResponse.toEntity(): AnalyticsToken {
    return AnalyticsToken(
        statusCode = this.statusCode,
        message = this.message,
        isValid = this.isValid,
        siteSufix = this.siteSufix,
        token = this.token
    )
}
