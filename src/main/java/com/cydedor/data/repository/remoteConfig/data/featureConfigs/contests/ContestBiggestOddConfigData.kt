/*
 * Holds biggest odd contest settings; every field is optional and defaults to null.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests

data class ContestBiggestOddConfigData(
    val endDateTime: String? = null,
    val promoLink: String? = null,
    val termsLink: String? = null,
    val rulesId: String? = null
)
