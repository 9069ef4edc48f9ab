package com.cydedor.commonui.ui.screens.account.login

import android.app.Application
import com.cydedor.commonui.R
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.commonui.ui.screens.account.StoredUserRepository
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.UIErrorPayload
import com.cydedor.data.repository.password.IPasswordRepository
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordData
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordQuery
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.service.Result
import com.cydedor.data.support.config.BosniaMarketConfig
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Login: what each refusal of the backend shows, the password reset request, and the checks of its steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogInViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun model(answer: Result<UserData, UIError> = Result.error(UIError.UnknownError)) =
        AccountTestGraph(app, BosniaMarketConfig(), StoredUserRepository(answer), Dispatchers.Unconfined).get<LogInViewModel>()

    /** Logs in against a backend refusing with [error]; the login runs on the IO dispatcher. */
    private fun loginRefused(error: UIError, until: (LogInViewModel) -> Boolean = { !it.loginViewState.value.inProgress }): LogInViewModel {
        val model = model(Result.error(error))
        model.loginUser("ana", "Secret12", false, "device-1", app, null, "app")
        val deadline = System.currentTimeMillis() + 10_000
        while (!until(model) && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return model
    }

    private fun LogInViewModel.shown() = loginViewState.value.let { it.errorTitleId to it.errorMessageId }

    @Test
    fun refusalsShowTheirMessage() {
        assertEquals(StringResources.error_occurred to StringResources.wrong_username_or_password,
            loginRefused(UIError.NetworkError(NetworkErrorType.API_AUTHENTICATION)).shown())
        assertEquals(StringResources.error_occurred to StringResources.wrong_groupation_error,
            loginRefused(UIError.NetworkError(NetworkErrorType.WRONG_GROUPATION)).shown())
        assertEquals(StringResources.error_occurred to StringResources.oib_excluded_error,
            loginRefused(UIError.NetworkError(NetworkErrorType.OIB_EXCLUDED)).shown())
        for (other in listOf(UIError.NetworkError(NetworkErrorType.API_NETWORK), UIError.DataSourceError(DataErrorType.LOCAL_DATA_MISSING), UIError.UnknownError)) {
            val model = loginRefused(other)
            assertEquals(StringResources.error_occurred to StringResources.generic_error_login, model.shown())
            assertFalse(model.loginViewState.value.inProgress)
        }
    }

    @Test
    fun anExcludedUserSeesUntilWhenOrThatItIsPermanent() {
        val tenDays = UIErrorPayload.UserExcludedPayload(System.currentTimeMillis() + 10L * 24 * 3600 * 1000, "jwt-9")
        with(loginRefused(UIError.NetworkError("", NetworkErrorType.USER_EXCLUDED, tenDays)).loginViewState.value) {
            assertEquals(6, groupationId)
            assertTrue(isExcluded)
            assertEquals(StringResources.excluded_account_until, errorMessageId)
            assertEquals(tenDays.formattedExclusionTime, excludedUntil)
            assertEquals("jwt-9", userJwtFromExclude)
        }
        val forever = UIErrorPayload.UserExcludedPayload(null, "jwt-9")
        with(loginRefused(UIError.NetworkError("", NetworkErrorType.USER_EXCLUDED, forever)).loginViewState.value) {
            assertFalse(isExcluded)
            assertEquals(StringResources.exclude_permanently, errorMessageId)
        }
    }

    @Test
    fun aLoginWithoutSmsAllowedOpensThePhoneChangeStepWithTheTypedLogin() {
        val model = loginRefused(UIError.NetworkError(NetworkErrorType.NOT_ALLOWED_SMS)) {
            it.otpActivationViewState.value.otpDialog != null
        }
        assertEquals(PhoneChangeStep.CHANGE_PHONE, model.otpActivationViewState.value.otpDialog)
        assertEquals("ana", model.otpActivationViewState.value.phoneNumber)
        assertEquals(0, model.loginViewState.value.errorMessageId)
    }

    @Test
    fun aPasswordResetSendsTheCaptchaTokenOfTheState() {
        val sent = mutableListOf<ResetForgottenPasswordQuery>()
        val passwords = object : IPasswordRepository by AccountTestGraph().absent<IPasswordRepository>() {
            override suspend fun resetPassword(query: ResetForgottenPasswordQuery): Result<ResetForgottenPasswordData, UIError> {
                sent += query
                return Result.error(UIError.UnknownError)
            }
        }
        val model = AccountTestGraph(app, BosniaMarketConfig(), StoredUserRepository(Result.error(UIError.UnknownError)), passwords, Dispatchers.Unconfined)
            .get<LogInViewModel>()
        model.updateResetCredentials("ana")
        model.updateCaptcha("captcha-token-1")
        model.resetForgottenPassword()
        val deadline = System.currentTimeMillis() + 10_000
        while (sent.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals("ana", sent.single().credentials)
        assertEquals("captcha-token-1", sent.single().recaptchaResponse)
    }

    @Test
    fun passwordResetNeedsAFourDigitCodeAndMatchingStrongPasswords() {
        val model = model()
        model.validateOtpCodeForgotPass("12a4")
        assertFalse(model.containsUnfixedErrors())
        model.validateOtpCodeForgotPass("1234")
        assertTrue(model.containsUnfixedErrors())

        model.validateNewPasswords("secret12", "secret12")
        assertEquals(listOf(true, false, false), model.forgotPassViewState.value.errors["password"]!!.map { it.isError })
        model.validateNewPasswords("Secret12", "Secret13")
        assertEquals(listOf(InputFieldError(true, R.string.password_not_matching)), model.forgotPassViewState.value.errors["password_repeat"])
        assertFalse(model.containsUnfixedErrors())
        model.validateNewPasswords("Secret12", "Secret12")
        assertTrue(model.containsUnfixedErrors())
    }
}
