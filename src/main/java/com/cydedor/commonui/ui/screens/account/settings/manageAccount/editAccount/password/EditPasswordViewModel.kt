/*
 * Validates a change-password request, sends it through the edit-password use case and exposes the
 * outcome as a single StateFlow of ChangePasswordViewState. changePassword runs the three field
 * validators, and only when none of them reports an error does it mark the state in progress and
 * call editPassword. The result callback either sets a success message or passes the error to a
 * handler. That handler clears the busy flag and then either starts the session-expired use case
 * or sets a generic error message. clearChangePasswordState resets the errors, the busy flag and
 * both messages between attempts.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError
import com.cydedor.commonui.ui.utils.passwordContainCapitalSpecial
import com.cydedor.commonui.ui.utils.passwordContainSmallNumber
import com.cydedor.commonui.ui.utils.passwordCount
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordData
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordParams
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.usersettings.edit.EditPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class EditPasswordViewModel @Inject constructor(
    private val editPasswordUseCase: EditPasswordUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Only this class writes the state, and every change goes through update, so each copy starts
     * from the latest value.
     */
    private val _editPasswordViewState =
        MutableStateFlow(ChangePasswordViewState())

    /**
     * Read-only view for the UI. Its password fields keep their defaults because this class never
     * sets them.
     */
    internal val editPasswordViewState: StateFlow<ChangePasswordViewState> = _editPasswordViewState

    private fun editPassword(currentPassword: String, newPassword: String) {
        val params = EditPasswordParams(currentPassword, newPassword)
        // The use case runs inside execute, and the trailing lambda receives its result. Success
        // needs both isSuccess and a true status. A successful call whose status is false is
        // passed on as a null error and so ends with the generic error message.
        execute(block = { editPasswordUseCase.execute(params) }) { result ->
            if (result.isSuccess() && (result.data as EditPasswordData).status)
                // Clearing inProgress in the same copy as setting the message makes the busy state
                // and the message change in one emission.
                _editPasswordViewState.update {
                    it.copy(
                        inProgress = false,
                        successMessage = StringResources.your_password_is_successfully_changed
                    )
                }
            else
                handlePotentialApiAuthenticationException(if (result.isSuccess()) null else result.error as UIError)
        }
    }

    /**
     * Every path here clears inProgress, which changePassword set before the request started.
     */
    private fun handlePotentialApiAuthenticationException(error: UIError?) {
        // Only a network error of type API_AUTHENTICATION is treated as an expired session, and
        // that path sets no errorMessage.
        if(error is UIError.NetworkError && error.errorType == NetworkErrorType.API_AUTHENTICATION) {
            _editPasswordViewState.update { it.copy(inProgress = false) }
            handleSessionExpired()
            return
        }
        // A null error, other network error types and any other UIError all end here.
        _editPasswordViewState.update {
            it.copy(
                inProgress = false,
                errorMessage = StringResources.there_was_an_error_try_again
            )
        }
    }

    private fun handleSessionExpired() {
       // No result lambda is given, so nothing in this class reacts to the outcome of the
       // session-expired use case.
       execute(block = {
           val params = SessionExpiredParams(false, true)
           sessionExpiredUseCase.execute(params)
       })

    }

    private fun validateConfirmPassword(
        newPassword: String,
        confirmPassword: String,
    ): List<InputError> {
        // Besides the match check, this reapplies the passwordContainSmallNumber and passwordCount
        // checks to the new password, so a weak new password also flags the confirm field.
        val errors = mutableListOf<InputError>()

        if (!passwordContainSmallNumber(newPassword)) {
            errors.add(InputError(true, StringResources.password_small_number))
        }
        if (!passwordCount(newPassword)) {
            errors.add(InputError(true, StringResources.password_length))
        }
        // This is plain string equality, so letter case and surrounding whitespace both count.
        if (confirmPassword != newPassword) {
            errors.add(
                InputError(
                    true,
                    StringResources.password_not_matching
                )
            )
        }

        return errors
    }

    private fun validateCurrentPassword(
        newPassword: String,
    ): List<InputError> {
        val errors = mutableListOf<InputError>()

        // Only emptiness is checked here, so the value passed in yields at most one error.
        if (newPassword.isEmpty()) {
            errors.add(
                InputError(
                    true,
                    StringResources.this_field_must_not_be_empty
                )
            )
        }

        return errors
    }

    private fun validateNewPassword(
        currentPassword: String,
        newPassword: String,
    ): List<InputError> {
        // The checks are independent, so one password can collect up to four messages, added in
        // this order.
        val errors = mutableListOf<InputError>()
        if (!passwordContainCapitalSpecial(newPassword))
            errors.add(InputError(true, StringResources.password_capital_special))
        if (!passwordContainSmallNumber(newPassword))
            errors.add(InputError(true, StringResources.password_small_number))
        if (!passwordCount(newPassword))
            errors.add(InputError(true, StringResources.password_length))
        // Because of this comparison, reusing the current password fails even when every strength
        // helper passes.
        if (currentPassword == newPassword)
            errors.add(InputError(true, StringResources.new_password_cannot_be_same_as_old_password))

        return errors
    }

    /**
     * For example, with current "abc", new "abc" and confirm "abd", the current list is empty, the
     * new list holds at least the same-as-old message and the confirm list holds the mismatch
     * message, so no request is sent.
     */
    fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        // Map errors by field names
        val errorsByField = mutableMapOf(
            CURRENT_PASSWORD_ERROR_KEY to validateCurrentPassword(currentPassword),
            NEW_PASSWORD_ERROR_KEY to validateNewPassword(
                currentPassword = currentPassword,
                newPassword = newPassword
            ),
            CONFIRM_PASSWORD_ERROR_KEY to validateConfirmPassword(
                newPassword = newPassword,
                confirmPassword = confirmPassword
            )
        )

        // Filter out fields with no errors
        val filteredErrors = errorsByField.filter { (_, errorList) ->
            errorList.any { it.error }
        }

        // Every InputError built above has error set to true, so a field counts as failing
        // whenever its list is non-empty.
        if (filteredErrors.isEmpty()) {
            // Old errors are cleared and inProgress is set before the request starts. Only the
            // result handlers set it back to false.
            _editPasswordViewState.update { it.copy(errors = emptyMap(), inProgress = true) }
            editPassword(currentPassword, newPassword)
        } else {
            // The unfiltered map is stored, so fields without problems stay present with empty
            // lists.
            _editPasswordViewState.update { it.copy(errors = errorsByField) }
        }
    }

    /**
     * The password fields are left as they are. Only the errors, the busy flag and the messages
     * return to their defaults.
     */
    fun clearChangePasswordState() {
        _editPasswordViewState.update {
            it.copy(errors = emptyMap(), inProgress = false, errorMessage = null, successMessage = null)
        }
    }

    companion object {
        /**
         * When validation fails, the errors map written by changePassword contains all three of
         * these keys.
         */
        const val CURRENT_PASSWORD_ERROR_KEY = "CURRENT_PASSWORD_ERROR_KEY"
        const val NEW_PASSWORD_ERROR_KEY = "NEW_PASSWORD_ERROR_KEY"
        const val CONFIRM_PASSWORD_ERROR_KEY = "CONFIRM_PASSWORD_ERROR_KEY"
    }
}
