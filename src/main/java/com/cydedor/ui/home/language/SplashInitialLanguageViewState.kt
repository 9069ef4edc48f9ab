/*
 * Language key-to-label map for the picker; empty by default, listing nothing.
 */
package com.cydedor.ui.home.language

data class SplashInitialLanguageViewState(
    val listOfLanguages: Map<String, String> = emptyMap()
)
