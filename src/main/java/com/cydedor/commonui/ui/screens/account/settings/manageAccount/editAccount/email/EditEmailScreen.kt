/*
 * Shows a form where the user types their current password and a new email address, then hands
 * both to EditEmailViewModel for validation. The screen collects the model's state flow and
 * redraws from it: field values, per-field errors, button progress and three dialogs. Each user
 * action goes through a small private helper that calls the model. Whether the password is shown
 * is local UI state in a saveable MutableState, not part of the model. Error dialogs close by
 * clearing the model's messages, while the success dialog leaves the screen by popping the back
 * stack.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.BaseEditAccountHolder
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.EditAccountInputField
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView

/**
 * Keys for looking up state.errors. Each key maps to the list of messages shown under its field,
 * and a missing key means that field shows no errors.
 */
const val EDIT_EMAIL_ERROR_KEY = "EDIT_EMAIL_ERROR_KEY"
const val EDIT_EMAIL_PASSWORD_ERROR_KEY = "EDIT_EMAIL_PASSWORD_ERROR_KEY"

@Composable
fun EditEmailScreen(
    model: EditEmailViewModel = hiltViewModel(),
    popBackStack: () -> Unit,
) {

    // The delegated read always returns the latest emitted state, and each emission recomposes the
    // screen. Collection pauses while the lifecycle is below STARTED.
    val state by model.editEmailState.collectAsStateWithLifecycle()

    BaseEditAccountHolder {

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // header
            BackNavigationView(
                titleResId = StringResources.change_email_address,
                onClick = {
                    popBackStack()
                }
            )
            // Only this inner column scrolls, so the back header above it stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 32.dp, horizontal = 16.dp)
            ) {
                Text(
                    text = stringResource(id = StringResources.change_email_address_here),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    color = Color.White,
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(id = StringResources.this_is_where_you_update_email),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    color = Color.White.copy(alpha = 0.8f),
                )

                // rememberSaveable keeps the flag across configuration changes. It starts as
                // false, so the password is masked at first.
                val passwordVisible = rememberSaveable {
                    createPasswordVisibleState()
                }

                // The eye icon appears only once some password is typed. An empty password gives
                // null, so no toggle is offered. Otherwise a visible password shows
                // ic_password_hidden and a masked one shows ic_password_hide.
                val trailingIcon = if (state.userPassword.isEmpty()) {
                    null
                } else {
                    if (isPasswordVisible(passwordVisible)) {
                        DrawableResources.ic_password_hidden
                    } else {
                        DrawableResources.ic_password_hide
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                // The icon and the visual transformation both read the same flag, so a single
                // toggle switches them together.
                EditAccountInputField(
                    labelRes = StringResources.password,
                    value = state.userPassword,
                    errors = state.errors[EDIT_EMAIL_PASSWORD_ERROR_KEY]
                        ?: emptyList(),
                    icon = trailingIcon,
                    onIconClick = {
                        togglePasswordVisibility(passwordVisible)
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    visualTransformation = if (isPasswordVisible(passwordVisible)) {
                        VisualTransformation.None
                    } else {
                        PasswordVisualTransformation()
                    },
                    onValueChange = {
                        onPasswordChanged(model, it)
                    }
                )


                Spacer(modifier = Modifier.height(16.dp))

                EditAccountInputField(
                    labelRes = StringResources.email_registration,
                    value = state.newEmail,
                    errors = state.errors[EDIT_EMAIL_ERROR_KEY]
                        ?: emptyList(),
                    onValueChange = {
                        onEmailChanged(model, it)
                    }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The button is enabled only when both fields are non-empty. For example, email
                // "a@b" with an empty password keeps it disabled. Any format checks happen in the
                // model's validateFields, not here.
                CircularButtonWithProgress(
                    inProgress = state.inProgress,
                    text = stringResource(id = StringResources.update_email_address),
                    enabled = state.newEmail.isNotEmpty() && state.userPassword.isNotEmpty(),
                ) {
                    // Sends the state captured in this composition, which holds the values
                    // currently shown in the fields.
                    submitEmailChange(model, state)
                }

                Spacer(modifier = Modifier.height(64.dp))

                HelpInfoView()
            }
        }

        // Each dialog is shown while its state field is non-null. errorMessage holds raw text,
        // while errorMessageRes holds a string resource id that falls back to a generic retry
        // message.
        AnimatedDialog(state.errorMessage != null) {
            BaseDialog(
                label = stringResource(id = StringResources.error_title),
                text = state.errorMessage ?: "",
                onDismissClick = {
                    dismissErrorMessage(model)
                },
            )
        }

        // This dialog uses the same dismiss call as the text-based error dialog, so either error
        // closes through clearEditEmailMessages.
        AnimatedDialog(state.errorMessageRes != null) {
            BaseDialog(
                label = stringResource(id = StringResources.error_title),
                text = stringResource(id = state.errorMessageRes ?: StringResources.there_was_an_error_try_again),
                onDismissClick = {
                    dismissErrorMessage(model)
                },
            )
        }

        // Dismissing success navigates back instead of clearing state, so the success message is
        // never reset on this screen.
        AnimatedDialog(state.successMessage != null) {
            BaseDialog(
                label = stringResource(id = StringResources.success_title),
                text = stringResource(id = state.successMessage ?: StringResources.success_title),
                onDismissClick = {
                    popBackStack()
                },
            )
        }
    }
}

/**
 * The error dialogs close only once the model's state reports their message fields as null, since
 * their visibility is tied to those fields.
 */
private fun dismissErrorMessage(model: EditEmailViewModel) {
    model.clearEditEmailMessages()
}

private fun createPasswordVisibleState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

private fun isPasswordVisible(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setPasswordVisible(state: MutableState<Boolean>, isVisible: Boolean) {
    state.value = isVisible
}

/**
 * Reads the flag and then writes its opposite. Writing the MutableState triggers recomposition, so
 * the icon and masking update together.
 */
private fun togglePasswordVisibility(state: MutableState<Boolean>) {
    val current = isPasswordVisible(state)
    setPasswordVisible(state, !current)
}

private fun onPasswordChanged(
    model: EditEmailViewModel,
    value: String
) {
    model.setUserPassword(value)
}

private fun onEmailChanged(
    model: EditEmailViewModel,
    value: String
) {
    model.setEmail(value)
}

/**
 * Passes the email and password from the given state snapshot to validateFields. Whether a request
 * follows and how inProgress changes is decided by the model.
 */
private fun submitEmailChange(
    model: EditEmailViewModel,
    state: EditEmailViewState
) {
    model.validateFields(
        state.newEmail,
        state.userPassword
    )
}
