package com.cydedor.ui.splash

/**
 * What the splash has learned so far. The nullable flags stay null until their check has
 * answered, so "not known yet" and "false" differ.
 */
data class SplashViewState(
    val updateExists: Boolean? = null,
    val settingsRead: Boolean = false,
    val silentLoginFlowEnded: Boolean = false,
    val showLanguagePicker: Boolean? = null,
)
