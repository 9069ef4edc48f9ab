package com.cydedor.casino;

/**
 * The v1 live casino lobby: the casino lobby with the live casino games; a game opens in the live
 * casino game screen.
 */
public class LiveCasinoLobyActivity extends CasinoLobyActivity {

    @Override
    protected String getGamesType() {
        // Only the requested type differs. LobbyGamesAdapter opens these games in the live game
        // screen.
        return "LIVE_CASINO";
    }
}
