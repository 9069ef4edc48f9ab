package com.cydedor.jobs.account

import com.cydedor.jobs.account.AccountUi.LEJLA
import com.cydedor.jobs.account.AccountUi.LEJLA_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Login from the toolbar's "Log in" (LogInActivity): the right password opens the account, whose
 * user box shows the player and the balance; a wrong password is refused on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun theRightPasswordShowsTheUserAndBalanceInTheUserBox() {
        val home = AccountUi.loggedInAccountBox(LEJLA, LEJLA_PASSWORD)
        AccountUi.await(home.get(), LEJLA)
        AccountUi.awaitAny(home.get(), "3.50", "3,50", "3.5")
    }

    @Test
    fun aWrongPasswordIsRefusedOnTheLoginScreen() {
        val home = AccountUi.home()
        val login = AccountUi.logIn(home, LEJLA, "Mostar!1989")
        assertFalse(login.get().isFinishing)
        AccountUi.await(login.get(), "Wrong username or password")
    }

    @Test
    fun aLoggedInUserStillGetsPastTheSplashWhenTheServerCannotBeReached() {
        val home = AccountUi.home()
        assertTrue(AccountUi.logIn(home, LEJLA, LEJLA_PASSWORD).get().isFinishing)
        home.pause().stop().destroy()
        AppHost.startHost().stop()
        val splash = AppHost.launchSplash()
        assertNotNull("the splash stays: " + AppHost.splashState(splash.get()), AppHost.followSplash(splash))
    }
}
