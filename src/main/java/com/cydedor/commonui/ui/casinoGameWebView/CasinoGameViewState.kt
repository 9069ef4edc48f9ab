/*
 * Immutable snapshot of the game screen: URL templates, the built URL with its headers, loading
 * status and quest flag.
 */
package com.cydedor.commonui.ui.casinoGameWebView

import java.util.HashMap

data class CasinoGameViewState(
    val frameUrl: String = "",
    val frameOfflineUrl: String = "",
    val refererUrl: String? = null,
    val gameUrl: String = "",
    val isLoading: Boolean = true,
    val headers: HashMap<String,String> = HashMap(),
    val isQuestAvailable: Boolean = false
)
