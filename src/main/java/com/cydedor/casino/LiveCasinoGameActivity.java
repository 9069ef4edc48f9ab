package com.cydedor.casino;

import android.content.Context;

import com.cydedor.backend.domain.casino.CasinoGame;

/**
 * Plays a live casino game: the casino game screen, with the game container's live table mode.
 */
public class LiveCasinoGameActivity extends CasinoGameActivity {

    @Override
    protected String gameUrl(String omegaSessionKey) {
        // The live flag is appended with "&", so the base URL must already carry a query string.
        return super.gameUrl(omegaSessionKey) + "&isLive=true";
    }

    public static void launch(Context context, CasinoGame game) {
        context.startActivity(intent(context, LiveCasinoGameActivity.class, game));
    }
}
