/*
 * Reports splash loading as complete only when no update exists, settings are read, login has
 * ended and language is decided.
 */
@file:JvmName("SplashActivityKt")

package com.cydedor.ui.splash

const val NAVIGATION_START_ROUTE_KEY = "START_ROUTE"

internal fun SplashViewState.finishedLoadingNoUpdate() =
    updateExists == false &&
            settingsRead &&
            silentLoginFlowEnded &&
            showLanguagePicker != null
