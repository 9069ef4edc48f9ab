/*
 * Carries the help contact details from remote config.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

/**
 * None of the three fields has a default or allows null.
 */
data class HelpConfigData(
    val helpEmail: String,
    val helpPhone: String,
    val helpUrl: String,
)
