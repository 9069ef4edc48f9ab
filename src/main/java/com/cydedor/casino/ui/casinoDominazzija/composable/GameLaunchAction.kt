/*
 * Opens a game in the screen that matches its type, checked in a fixed order: fast games first,
 * then live casino games, then everything else through the shared startGame helper. Each branch
 * returns after launching, so a game flagged as both fast and live opens only as a fast game.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

import android.content.Context
import com.cydedor.casino.ui.casinoDominazzija.model.CasinoDominazzijaUiData.CasinoDominazzijaTodayGameUiData
import com.cydedor.casino.ui.theme.startGame
import com.cydedor.fastcasino.FastCasinoGameActivity
import com.cydedor.livecasino.LiveCasinoGameWebViewActivity

class GameLaunchAction(
    private val game: CasinoDominazzijaTodayGameUiData,
    private val context: Context,
) {
    fun launchGame() {
        if (game.isFastGame) {
            // Fast games are the only branch that passes the icon URL, and they launch with
            // playForReal set to true.
            FastCasinoGameActivity.launch(
                activity = context,
                mobileId = game.mobileId,
                platform = game.platformCode,
                gameName = game.gameName,
                gameImage = game.gameIconUrl,
                playForReal = true,
            )
            return
        }

        if (game.isCasinoLiveGame) {
            LiveCasinoGameWebViewActivity.launch(
                activity = context,
                mobileId = game.mobileId,
                platform = game.platformCode,
                gameName = game.gameName,
            )
            return
        }

        // The favorite and quest callbacks are no-ops and isLatestWin is false, so any call
        // startGame makes to those callbacks has no effect.
        startGame(
            mobileId = game.mobileId,
            platform = game.platformCode,
            context = context,
            gameId = game.id,
            isLatestWin = false,
            toggleFavorite = GameClickNoOp::accept,
            navigateToQuest = EmptyClickAction::noOp,
        )
    }
}
