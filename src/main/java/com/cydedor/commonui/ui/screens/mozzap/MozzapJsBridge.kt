/*
 * Receives JSON messages from script in the loaded page through a WebView JavaScript interface and
 * turns them into app actions. Each message is parsed into a MozzAppEvent, and its event name
 * chooses between asking the view model for a shared ticket, with the full-screen ticket callback
 * passed along, and launching a casino game with the game id and platform code.
 */
package com.cydedor.commonui.ui.screens.mozzap

import android.webkit.JavascriptInterface
import com.fasterxml.jackson.databind.ObjectMapper
import com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel
import com.cydedor.dto.mozzApp.MozzAppEvent

class MozzapJsBridge(
    private val mozzappViewModel: MozzappViewModel,
    private val navigateToCasinoGameActivity: (gameId: String, platformCode: String) -> Unit,
    private val openFullScreenTicket: () -> Unit
) {

    @JavascriptInterface
    fun sendMessage(message: String?) {
        try {
            val event = ObjectMapper().readValue(message, MozzAppEvent::class.java)

            // Event names other than the two below match no branch and are ignored.
            when(event.event) {
                "populate-ticket" -> {
                    val sharedCode = event.data.sharecode
                    mozzappViewModel.getSharedTicket(sharedCode, openFullScreenTicket)
                }
                "play-game" -> {
                    val platformCode = event.data.platformCode
                    val gameId = event.data.gameId

                    navigateToCasinoGameActivity(gameId, platformCode)

                }

            }
        } catch (exception: Exception) {
            // Malformed JSON or any exception thrown by a handler is only printed, so a bad
            // message never reaches the page as an error.
            exception.printStackTrace()
        }
    }

    }
