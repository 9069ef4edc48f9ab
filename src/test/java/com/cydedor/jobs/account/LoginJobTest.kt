package com.cydedor.jobs.account

import android.Manifest
import com.cydedor.jobs.account.AccountUi.LEJLA
import com.cydedor.jobs.account.AccountUi.LEJLA_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Login from the toolbar's "Log in" (LogInActivity): its location notice asks Android for the
 * location when agreed to and goes straight to the form when refused; the right password opens the
 * account, whose user box shows the player and the balance; a wrong password is refused on the login screen.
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
    fun agreeingToTheLocationNoticeAsksAndroidForTheLocation() {
        val home = AccountUi.home()
        AccountUi.tap(home.get(), "Log in")
        val (login, _) = AccountUi.startedLogIn(home)
        AccountUi.tap(login.get(), "Ok button")
        assertTrue("no permission asked for", AppHost.runUntil(5_000) { shadowOf(login.get()).lastRequestedPermission != null })
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(login.get()).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun refusingTheLocationNoticeGoesToTheFormWithoutAsking() {
        val home = AccountUi.home()
        AccountUi.tap(home.get(), "Log in")
        val (login, _) = AccountUi.startedLogIn(home)
        AccountUi.tap(login.get(), "Don't allow")
        assertTrue("no login form:\n" + AppHost.screenText(login.get()), AppHost.runUntil { AccountUi.fields(login.get()).size >= 2 })
        assertNull(shadowOf(login.get()).lastRequestedPermission)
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
