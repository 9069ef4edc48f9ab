package com.cydedor.common.screens.account

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import com.cydedor.exceptions.TermsNotAcceptedException
import com.cydedor.models.user.LoyaltyUser
import com.cydedor.models.user.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable

/** The loyalty club login: what the screen shows when the login is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonLoginPresenterTest {

    @Test
    fun aLoginRefusedForTermsNotAcceptedShowsAnError() {
        val feature = object : CommonLoginFeature(null, null) {
            override fun performLogin(context: Context?, username: String?, password: String?,
                                      rememberMe: Boolean, location: Location?): Observable<User> =
                Observable.error(TermsNotAcceptedException("TERMS NOT ACCEPTED"))
        }
        val shown = mutableListOf<String>()
        val view = object : CommonLoginPresenter.View {
            override fun displayMainContent(loyaltyUser: LoyaltyUser?) { shown += "main" }
            override fun displayWrongUsernameOrPasswordError() { shown += "wrong credentials" }
            override fun displayGenericError() { shown += "error" }
            override fun displayWrongGroupationError() { shown += "wrong groupation" }
            override fun showProgressIndicator() { shown += "progress" }
            override fun hideProgressIndicator() { shown += "no progress" }
            override fun registerTopic(user: User?) {}
            override fun getContext(): Context = ApplicationProvider.getApplicationContext()
        }
        val presenter = CommonLoginPresenter(feature, null, null, null)

        presenter.onResume(view)
        presenter.processLogin("user", "secret")

        assertEquals(listOf("progress", "no progress", "error"), shown)
    }
}
