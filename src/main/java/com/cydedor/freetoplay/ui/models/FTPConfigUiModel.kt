/*
 * Carries currency, link and media settings plus string-keyed tutorial teams; every field defaults
 * to empty.
 */
package com.cydedor.freetoplay.ui.models

data class FTPConfigUiModel(
    val currency: String = "",
    val rulesLink: String = "",
    val backgroundImageUrl: String = "",
    val tutorialVideoUrl: String = "",
    val embedVideoUrl: String = "",
    val cdnPrefix: String = "",
    val tutorialTeams: Map<String, FTPTutorialTeam> = emptyMap(),
)
