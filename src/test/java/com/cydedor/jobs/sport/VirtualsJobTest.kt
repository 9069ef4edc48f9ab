package com.cydedor.jobs.sport

import android.content.Intent
import android.net.Uri
import com.cydedor.jobs.account.AccountUi
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Virtuals: the market's web link to the virtual sports opens their lobby, its games by category and provider. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class VirtualsJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun theVirtualsLinkOpensTheLobbyOfVirtualGames() {
        val home = AccountUi.home()
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.betting-site.example/sr/landing-virtuals")))
        // the first category of the lobby (data/virtuals.json) and its game with the provider
        SportUi.awaitShown(home.get(), "Fudbal")
        SportUi.awaitShown(home.get(), "Virtuelna fudbalska liga Betradar")
    }
}
