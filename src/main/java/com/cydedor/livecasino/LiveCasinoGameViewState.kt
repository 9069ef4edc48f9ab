/*
 * Holds the screen state that LiveCasinoGameWebViewActivity reads from LiveCasinoGameViewModel's
 * state flow. The defaults show the progress view with empty URLs, and the activity starts its
 * session and URL work only once frameUrl is non-empty.
 */
package com.cydedor.livecasino

import com.cydedor.commonui.ui.utils.AuthenticationState
import com.cydedor.data.repository.liveCasino.data.LiveCasinoGameData

data class LiveCasinoGameViewState(
    val isUserLoggedIn:Boolean = false,
    val isOmegaValid:Boolean = false,
    val frameUrl:String = "",
    val refererUrl:String? = null,
    val gameUrl:String = "",
    val isLoading:Boolean = true,
    val headers:HashMap<String, String> = hashMapOf(),
    val showClosingScreen:Boolean = false,
    val authenticationState:AuthenticationState = AuthenticationState.DEFAULT_STATE,
    val games:List<LiveCasinoGameData> = emptyList(),
    val loginLaunched:Boolean = false,
)
