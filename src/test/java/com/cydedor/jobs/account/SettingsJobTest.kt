package com.cydedor.jobs.account

import android.provider.Settings
import com.cydedor.jobs.account.AccountUi.AMAR
import com.cydedor.jobs.account.AccountUi.AMAR_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Settings from the user box: a deposit limit is set (an amount starting with 0 is not taken) and shown as the current one;
 * another language names the tabs in it; changed personal data is saved; a password reset is asked for; an e-mail change
 * with a wrong password is refused as such; a new phone number is taken with the code of the SMS sent to it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aDepositLimitIsSetAndShown() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSettings")
        AppHost.settle()
        AccountUi.tapScrolled(home.get(), "Deposit limit")
        AppHost.settle()
        AccountUi.tap(home.get(), "Button change")
        AppHost.settle()
        AccountUi.tap(home.get(), "Please select")
        AccountUi.tap(home.get(), "Monthly period deposit limit")
        // The amount field is taken as the last text field on the form.
        AccountUi.type(AccountUi.fields(home.get()).last(), "0300")
        // With "0300" typed, Submit stays disabled. The valid amount is then typed into the same
        // last field.
        assertFalse("an amount starting with 0 is not taken", AccountUi.isEnabled(AccountUi.findText(home.get(), "Submit button")!!))
        AccountUi.type(AccountUi.fields(home.get()).last(), "300")
        AccountUi.tapScrolled(home.get(), "Submit button")
        AppHost.settle()
        AccountUi.await(home.get(), "Current deposit limit")
        // The amount typed, shown under the current limit.
        AccountUi.await(home.get(), "300")
    }

    @Test
    fun aLanguageChosenInSettingsNamesTheTabs() {
        // a new user's first start: the splash and its language picker, then the toolbar's login
        AppHost.startHost()
        AppHost.recordPageTitles()
        // A fixed ANDROID_ID is set before the splash is launched, so it is already in place for
        // this first start.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f2c9a61b07e43d8")
        val home = AppHost.launchHome(AppHost.followSplash(AppHost.launchSplash())!!)
        // pickFirstLanguage gives null when no language could be picked, and the test stops there.
        assertNotNull(AppHost.pickFirstLanguage(home))
        assertTrue(AppHost.reachHome())
        // "Uživo" is the live tab in the language picked first. After the switch to English, the
        // same tab reads "Live".
        AccountUi.await(home.get(), "Uživo")
        AccountUi.logIn(home, AMAR, AMAR_PASSWORD)
        // The home activity is cycled through pause and resume after the login, before the account
        // box is opened.
        home.pause().resume()
        AccountUi.openAccountBox(home.get())
        AccountUi.tapOption(home.get(), "iconSettings")
        AppHost.settle()
        // "Bosanski", the current language, is the entry that opens the language list.
        AccountUi.tapScrolled(home.get(), "Bosanski")
        AccountUi.tap(home.get(), "English")
        AppHost.settle()
        AccountUi.await(home.get(), "Live")
    }

    @Test
    fun changedDataIsSaved() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSettings")
        AppHost.settle()
        AccountUi.tap(home.get(), "Change data")
        AppHost.settle()
        AccountUi.type(AccountUi.field(home.get(), "Country registration"), "Bosna i Hercegovina")
        AccountUi.type(AccountUi.field(home.get(), "Id number"), "004512378")
        // The address field is found by the text it holds before the change.
        AccountUi.type(AccountUi.fieldHolding(home.get(), "Zmaja od Bosne 12"), "Ferhadija 7")
        AccountUi.tapScrolled(home.get(), "Update informations")
        AccountUi.await(home.get(), "You successfully changed your data")
        // The success message alone is not enough; no error may show beside it.
        assertFalse(AccountUi.shows(home.get(), "Error title"))
    }

    @Test
    fun aPasswordResetIsSentForTheUsername() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSettings")
        AppHost.settle()
        AccountUi.tap(home.get(), "Change password")
        AccountUi.type(AccountUi.field(home.get(), "Email or username"), AMAR)
        AccountUi.tap(home.get(), "Send request")
        AccountUi.await(home.get(), "Forgot pass email sent")
    }

    @Test
    fun anEmailChangeWithAWrongPasswordIsRefusedAsSuch() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSettings")
        AppHost.settle()
        AccountUi.tap(home.get(), "Change email")
        // This waits for the current e-mail, so the field holding it exists before it is typed
        // over.
        AccountUi.await(home.get(), "amar.hodzic@mail.example")
        AccountUi.type(AccountUi.fieldHolding(home.get(), "amar.hodzic@mail.example"), "amar.hodzic@mail.ba")
        // This password is refused: the test expects "Password wrong", not a saved address.
        AccountUi.type(AccountUi.field(home.get(), "Password"), "Sarajevo#2023")
        AccountUi.tap(home.get(), "Update email address")
        AccountUi.await(home.get(), "Password wrong")
    }

    @Test
    fun aNewPhoneNumberIsTakenWithTheCodeOfItsSms() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSettings")
        AppHost.settle()
        AccountUi.tap(home.get(), "Change phone number")
        AccountUi.await(home.get(), "61482337")
        AccountUi.type(AccountUi.fieldHolding(home.get(), "61482337"), "62555111")
        AccountUi.tap(home.get(), "Update phone number")
        // Its return value is the backend handle, which records the SMS code sent for the new
        // number.
        val backend = AppHost.startHost()
        // This waits, up to runUntil's default time, until a code for AMAR has been recorded. The
        // code is read again below.
        assertTrue(AppHost.runUntil { backend.smsCode(AMAR) != null })
        AccountUi.type(AccountUi.field(home.get(), "Sms code registration"), backend.smsCode(AMAR))
        AccountUi.tapButton(home.get(), "Activate account registration")
        AccountUi.await(home.get(), "Otp phone successfully changed")
        // the form, opened again from the settings, shows the new number
        AccountUi.tap(home.get(), "Close button")
        // Back closes the form. The wait below makes sure it is gone before it is opened again.
        home.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.runUntil { !AccountUi.shows(home.get(), "Update phone number") })
        AccountUi.tap(home.get(), "Change and set new phone")
        AccountUi.await(home.get(), "62555111")
    }
}
