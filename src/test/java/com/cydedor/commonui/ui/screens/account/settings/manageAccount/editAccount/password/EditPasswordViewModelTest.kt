package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password

import android.app.Application
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.commonui.ui.screens.account.StoredUserRepository
import com.cydedor.commonui.ui.screens.account.loggedInUser
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.EditPasswordViewModel.Companion.CONFIRM_PASSWORD_ERROR_KEY
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.EditPasswordViewModel.Companion.CURRENT_PASSWORD_ERROR_KEY
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.EditPasswordViewModel.Companion.NEW_PASSWORD_ERROR_KEY
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordData
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordParams
import com.cydedor.data.service.Result
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings, change of password: the field checks and what the backend's answer shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditPasswordViewModelTest {

    /**
     * Records each request, so a test can assert that none was made.
     */
    private val sent = mutableListOf<EditPasswordParams>()

    /**
     * By default the backend accepts the change with status true.
     */
    private fun model(answer: Result<EditPasswordData, UIError> = Result.success(EditPasswordData(true))): EditPasswordViewModel {
        val graph = AccountTestGraph()
        val settings = object : UserSettingsRepositoryInterface by graph.absent<UserSettingsRepositoryInterface>() {
            override suspend fun editPassword(params: EditPasswordParams): Result<EditPasswordData, UIError> {
                sent += params
                return answer
            }
        }
        return AccountTestGraph(settings, StoredUserRepository(Result.success(loggedInUser())), Dispatchers.Unconfined)
            .get<EditPasswordViewModel>()
    }

    @Test
    fun everyFieldGetsItsErrorsAndNothingIsSent() {
        val model = model()
        // All three fields are checked in one call. "short" is marked for capital/special and
        // length, and "other" for length and mismatch.
        model.changePassword("", "short", "other")
        val errors = model.editPasswordViewState.value.errors
        assertEquals(listOf(InputError(true, StringResources.this_field_must_not_be_empty)), errors[CURRENT_PASSWORD_ERROR_KEY])
        assertEquals(listOf(InputError(true, StringResources.password_capital_special), InputError(true, StringResources.password_length)),
            errors[NEW_PASSWORD_ERROR_KEY])
        assertEquals(listOf(InputError(true, StringResources.password_length), InputError(true, StringResources.password_not_matching)),
            errors[CONFIRM_PASSWORD_ERROR_KEY])

        // A new password equal to the current one replaces the new-password errors with this
        // single one.
        model.changePassword("Secret12", "Secret12", "Secret12")
        assertEquals(listOf(InputError(true, StringResources.new_password_cannot_be_same_as_old_password)),
            model.editPasswordViewState.value.errors[NEW_PASSWORD_ERROR_KEY])
        // Neither call reached the backend, because each still had field errors.
        assertTrue(sent.isEmpty())
    }

    @Test
    fun aValidChangeIsSentForTheUserAndTheAnswerShown() {
        val model = model()
        model.changePassword("Secret12", "Better34", "Better34")
        // The session id and user id come from the stored user, not from the call.
        assertEquals(EditPasswordParams("Secret12", "Better34", sessionId = "token-1", userId = 5), sent.single())
        with(model.editPasswordViewState.value) {
            assertEquals(StringResources.your_password_is_successfully_changed, successMessage)
            // A successful change clears every stored field error.
            assertEquals(emptyMap<String, List<InputError>>(), errors)
            assertFalse(inProgress)
        }

        val refused = model(Result.error(UIError.NetworkError(NetworkErrorType.API_NETWORK)))
        refused.changePassword("Secret12", "Better34", "Better34")
        // A network refusal shows the generic message.
        assertEquals(StringResources.there_was_an_error_try_again, refused.editPasswordViewState.value.errorMessage)

        // A wrong current password comes back as an answer whose status is false, with no error.
        val wrongPassword = model(Result.success(EditPasswordData(false)))
        wrongPassword.changePassword("Secret12", "Better34", "Better34")
        assertEquals(StringResources.there_was_an_error_try_again, wrongPassword.editPasswordViewState.value.errorMessage)
    }
}
