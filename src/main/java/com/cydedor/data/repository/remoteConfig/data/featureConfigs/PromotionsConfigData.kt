/*
 * Holds the base URL for the promotions widget, null by default.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class PromotionsConfigData(
    val promoWidgetBaseURL: String? = null,
)
