/*
 * Wraps a three-string launch callback as a function object. Calling the object or launchGame
 * passes mobile id, platform code and game id unchanged to the callback.
 */
package com.cydedor.casino.ui.home

internal class GameLaunchForwarder(
    private val onLaunch: (String, String, String) -> Unit,
) : (String, String, String) -> Unit {

    fun launchGame(mobileId: String, platformCode: String, gameId: String) {
        onLaunch(mobileId, platformCode, gameId)
    }

    override fun invoke(mobileId: String, platformCode: String, gameId: String) {
        launchGame(mobileId, platformCode, gameId)
    }
}
