/*
 * Shows a modal dialog over screen content whenever an AuthenticationViewModel reports a session
 * problem, and routes the user's choice to a silent re-login, the login screen or a dismissal.
 * AuthenticationBox layers caller content under IndependentAuthenticationDialog, which collects
 * the model's authState and keeps the dialog hidden while it equals DEFAULT_STATE.
 * SESSION_RESTORED gets a one-button dialog, and any other non-default state gets a two-button
 * dialog titled with login_again. The deprecated AuthenticationDialog draws the same layout from a
 * passed-in state and leaves every action, including clearing that state, to the caller.
 */
package com.cydedor.commonui.ui.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BaseTwoButtonDialog

@Composable
fun AuthenticationBox(
    authenticationViewModel: AuthenticationViewModel,
    goBackFromLogin: () -> Unit,
    launchLogin: () -> Unit,
    dismissClick: () -> Unit,
    loginSuccessfulCallback: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // Content is emitted before the dialog, so the dialog draws above it in the Box.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        content()
        // The login path runs goBackFromLogin before launchLogin, and the dialog calls
        // dismissClick before either of them.
        IndependentAuthenticationDialog(onDismissClick = dismissClick, goToLogin = {
            goBackFromLogin()
            launchLogin()
        }, model = authenticationViewModel, loginSuccessfulCallback = loginSuccessfulCallback)
    }
}

@Deprecated("Use IndependentAuthenticationDialog")
@Composable
fun AuthenticationDialog(
    state: AuthenticationState,
    onDismissClick: () -> Unit = {},
    onSuccessOkClick: () -> Unit = {},
    goToLogin: () -> Unit = {},
    executeSilentLogin: () -> Unit = {}
) {
    // Nothing here changes the state, so the caller must set it back to DEFAULT_STATE to hide the
    // dialog.
    AnimatedDialog(visible = state != AuthenticationState.DEFAULT_STATE) {
        if (state == AuthenticationState.SESSION_RESTORED) {
            BaseDialog(
                label = stringResource(state.label),
                secondaryLabel = stringResource(state.label),
                text = stringResource(state.message),
                onDismissClick = onSuccessOkClick
            )
        } else {
            val title = stringResource(StringResources.login_again)
            // The visible title is always login_again, while the state's own label goes to
            // secondaryLabel, which this name marks as a test tag.
            val titleTestTag = stringResource(state.label)
            val message = stringResource(state.message)
            // Only SESSION_EXPIRED gets restore_session, and every other non-restored state shows
            // go_to_login.
            val buttonText = stringResource(
                if (state == AuthenticationState.SESSION_EXPIRED) {
                    StringResources.restore_session
                } else {
                    StringResources.go_to_login
                }
            )
            BaseTwoButtonDialog(
                label = title,
                secondaryLabel = titleTestTag,
                text = message,
                positiveButtonText = buttonText,
                onNegativeButtonClick = {
                    onDismissClick()
                },
                onButtonClick = {
                    when (state) {
                        AuthenticationState.SESSION_EXPIRED -> {
                            // The dialog is not dismissed here, so it stays up until the caller
                            // changes the state.
                            executeSilentLogin()
                        }

                        AuthenticationState.SESSION_EXPIRED_NEED_TO_LOGIN -> {
                            onDismissClick()
                            goToLogin()
                        }

                        AuthenticationState.SESSION_UNSUCCESSFUL -> {
                            onDismissClick()
                            goToLogin()
                        }

                        else -> {}
                    }
                }
            )
        }
    }
}

@Composable
fun IndependentAuthenticationDialog(
    onDismissClick: () -> Unit = {},
    onSuccessOkClick: () -> Unit = {},
    goToLogin: () -> Unit = {},
    model: AuthenticationViewModel = hiltViewModel(),
    loginSuccessfulCallback: () -> Unit = {}
) {
    // A new authState value triggers recomposition, and collection pauses while the lifecycle is
    // below STARTED.
    val authState by model.authState.collectAsStateWithLifecycle()
    AnimatedDialog(visible = authState.authenticationState != AuthenticationState.DEFAULT_STATE) {
        val authenticationState = authState.authenticationState
        if (authenticationState == AuthenticationState.SESSION_RESTORED) {
            // The label string fills both label and secondaryLabel, and dismissing runs the
            // caller's callback before asking the model to reset.
            BaseDialog(
                label = stringResource(authenticationState.label),
                secondaryLabel = stringResource(authenticationState.label),
                text = stringResource(authenticationState.message),
                onDismissClick = {
                    onSuccessOkClick()
                    model.resetAuthState()
                }
            )
        } else {
            val title = stringResource(StringResources.login_again)
            val titleTestTag = stringResource(authenticationState.label)
            val message = stringResource(authenticationState.message)
            // Both expired states show restore_session, even though a click in the need-to-login
            // state leads to the login screen.
            val buttonText = stringResource(
                if (listOf(
                        AuthenticationState.SESSION_EXPIRED,
                        AuthenticationState.SESSION_EXPIRED_NEED_TO_LOGIN
                    ).contains(authenticationState)
                ) {
                    StringResources.restore_session
                } else {
                    StringResources.go_to_login
                }
            )
            BaseTwoButtonDialog(
                label = title,
                secondaryLabel = titleTestTag,
                text = message,
                positiveButtonText = buttonText,
                onNegativeButtonClick = {
                    onDismissClick()
                    model.resetAuthState()
                },
                onButtonClick = {
                    // The state is read again at click time
                    when (authState.authenticationState) {
                        AuthenticationState.SESSION_EXPIRED -> {
                            // The success callback goes to the model, and the dialog is neither
                            // dismissed nor reset here.
                            model.silentLogin(loginSuccessfulCallback)
                        }

                        AuthenticationState.SESSION_EXPIRED_NEED_TO_LOGIN -> {
                            // The model state is not reset on this path, unlike the negative
                            // button, and inside AuthenticationBox goToLogin also navigates back
                            // before launching login.
                            onDismissClick()
                            goToLogin()
                        }

                        AuthenticationState.SESSION_UNSUCCESSFUL -> {
                            onDismissClick()
                            goToLogin()
                        }

                        else -> {}
                    }
                }
            )
        }
    }
}
