/*
 * Holds the support screen's links and residence country, each empty until loaded.
 */
package com.cydedor.commonui.ui.screens.account.support

data class SupportViewState(
    val gamesRulesUrl: String = "",
    val responsibleGamblingUrl: String = "",
    val residenceCountry: String = ""
)
