package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit

import android.app.Application
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.commonui.ui.screens.account.StoredUserRepository
import com.cydedor.commonui.ui.screens.account.loggedInUser
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitData
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitInfoData
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitParams
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitStatusParams
import com.cydedor.data.service.Result
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deposit limit settings: loading the current limit, setting a new one and cancelling it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepositLimitViewModelTest {

    /**
     * This limit is read right after the model is built, so it is loaded at creation without any
     * call from the test.
     */
    private val current = DepositLimitInfoData(amount = 200.0, period = "WEEK", date = "2026-12-01", hasLimit = true, currency = "BAM")
    private val sent = mutableListOf<DepositLimitParams>()

    /**
     * The answer gets the sent params, so it can echo them back.
     */
    private fun model(setAnswer: (DepositLimitParams) -> Result<DepositLimitData, UIError>): DepositLimitViewModel {
        val graph = AccountTestGraph()
        val settings = object : UserSettingsRepositoryInterface by graph.absent<UserSettingsRepositoryInterface>() {
            override suspend fun getDepositLimitStatus(params: DepositLimitStatusParams) =
                Result.success<DepositLimitData, UIError>(DepositLimitData("OK", "", current))

            override suspend fun setDepositLimitStatus(params: DepositLimitParams): Result<DepositLimitData, UIError> {
                sent += params
                return setAnswer(params)
            }
        }
        return AccountTestGraph(settings, StoredUserRepository(Result.success(loggedInUser())), Dispatchers.Unconfined)
            .get<DepositLimitViewModel>()
    }

    /**
     * Echoes the sent amount and period with a fixed date; !! holds because every set and cancel
     * call here fills both.
     */
    private fun answered(params: DepositLimitParams, message: String = "") = Result.success<DepositLimitData, UIError>(
        DepositLimitData("OK", message, DepositLimitInfoData(params.limitAmount!!.toDouble(), params.limitPeriod!!, "2026-12-13", true, "BAM"))
    )

    @Test
    fun theCurrentLimitLoadsAndANewOneIsSentActiveForTheUser() {
        val model = model { answered(it) }
        assertEquals(current, model.depositLimitViewState.value.depositLimitData)

        model.setDepositLimitStatus("150", "MONTH")
        // The amount string "150" is sent as the number 150, with status ACTIVE.
        assertEquals(DepositLimitParams(limitPeriod = "MONTH", limitAmount = 150, sessionId = "token-1", userId = 5, status = "ACTIVE"), sent.single())
        with(model.depositLimitViewState.value) {
            assertEquals(150.0, depositLimitData.amount, 0.0)
            assertEquals("MONTH", depositLimitData.period)
            assertFalse(inProgress)
        }
    }

    @Test
    fun aServerMessageIsShownAndTheReturnedLimitStillReplacesTheOldOne() {
        val model = model { answered(it, message = "Limit can only be raised after 7 days") }
        model.setDepositLimitStatus("500", "WEEK")
        with(model.depositLimitViewState.value) {
            // A non-empty server message is shown as the error, but the returned limit still
            // replaces the shown one.
            assertEquals("Limit can only be raised after 7 days", error)
            assertEquals(500.0, depositLimitData.amount, 0.0)
        }
        model.clearDepositLimitError()
        assertEquals("", model.depositLimitViewState.value.error)
    }

    @Test
    fun cancellingSendsAnInactiveZeroLimitAndKeepsTheShownLimitUntilCleared() {
        val model = model { answered(it) }
        // Cancelling sends period and status INACTIVE with amount 0.
        model.cancelDepositLimit()
        with(sent.single()) {
            assertEquals("INACTIVE", limitPeriod)
            assertEquals(0, limitAmount)
            assertEquals("INACTIVE", status)
        }
        with(model.depositLimitViewState.value) {
            // The returned date goes to the response dialog, while depositLimitData keeps the
            // limit loaded at start.
            assertEquals("2026-12-13", showResponseDialog)
            assertEquals(current, depositLimitData)
        }
        model.clearCancellationResponse()
        assertEquals(null, model.depositLimitViewState.value.showResponseDialog)
    }

    @Test
    fun aFailedCallShowsTheGenericErrorUnlessTheSessionExpired() {
        // A network failure shows the generic error and clears the progress flag.
        val failing = model { Result.error(UIError.NetworkError(NetworkErrorType.API_NETWORK)) }
        failing.setDepositLimitStatus("100", "DAY")
        assertEquals(StringResources.there_was_an_error_try_again, failing.depositLimitViewState.value.errorRes)
        assertFalse(failing.depositLimitViewState.value.inProgress)

        // An authentication refusal leaves errorRes null, so no generic error is shown.
        val expired = model { Result.error(UIError.NetworkError(NetworkErrorType.API_AUTHENTICATION)) }
        expired.setDepositLimitStatus("100", "DAY")
        assertEquals(null, expired.depositLimitViewState.value.errorRes)
    }
}
