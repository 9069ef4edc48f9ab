package com.cydedor.jobs.account

import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registration from the toolbar's "Register": an invalid e-mail address is shown as such. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun anInvalidEmailIsShownAsInvalid() {
        val home = AccountUi.home()
        AccountUi.tap(home.get(), "Register")
        AppHost.settle()
        AccountUi.await(home.get(), "Open account")
        AccountUi.type(AccountUi.fields(home.get())[1], "amar.mail")
        AccountUi.await(home.get(), "Email not valid")
    }
}
