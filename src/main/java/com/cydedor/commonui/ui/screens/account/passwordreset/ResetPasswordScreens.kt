/*
 * Drives a multi-step password reset UI from the forgot-password state held by LogInViewModel,
 * showing the reset form, new-password entry or an email-sent notice for the current step. The
 * view model's state flow is collected with lifecycle awareness, and each recomposition picks
 * content by its forgotPasswordStep. Effects clear the state on first entry, start a reCAPTCHA
 * check when the state's notRobot flag turns true, and can move a missing step to RESET_PASSWORD.
 * Token results and failures go back into the view model.
 */
package com.cydedor.commonui.ui.screens.account.passwordreset

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.safetynet.SafetyNet
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.locationUtils.LocationFlowSteps
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.PasswordResetStep
import com.cydedor.commonui.ui.screens.account.login.ui.EnterNewPasswordContent
import com.cydedor.commonui.ui.screens.account.login.ui.ResetPasswordContent
import com.cydedor.commonui.ui.screens.account.login.ui.ScreenTextNotification
import com.cydedor.commonui.ui.screens.account.login.ui.TextNotification
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.launch

@Composable
fun ResetPasswordScreens(
    logInViewModel: LogInViewModel,
    compact: Boolean,
    resetStepEnabled: Boolean = false,
    color: Color = MozzartAppTheme.colors.primary,
    onSuccess: () -> Unit = {}
){
    val userLoginState by logInViewModel.forgotPassViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Starts the SafetyNet reCAPTCHA check from the composition's scope; the outcome arrives later
    // through the Task listeners rather than through the coroutine.
    fun getRecaptchaToken(){
        coroutineScope.launch {
            SafetyNet.getClient(context)
                .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener {
                    // A null token result is passed on as an empty string.
                    logInViewModel.updateCaptcha(it.tokenResult.orEmpty())
                }
                .addOnFailureListener {
                    it.printStackTrace()
                    // A failure is both printed and reported to the view model through
                    // captchaFailure.
                    logInViewModel.captchaFailure()
                }
        }
    }

    // Keyed on Unit, so the forgot-password state is cleared once when this screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit){
        logInViewModel.resetForgotPasswordState()
    }
    // Re-runs only when notRobot changes, and a change back to false starts no check.
    LaunchedEffect(userLoginState.notRobot){
        if(userLoginState.notRobot){
            getRecaptchaToken()
        }
    }

    // With resetStepEnabled, a null step, which the else branch renders as nothing, becomes
    // RESET_PASSWORD; a step that is already set is left as it is.
    LaunchedEffect(resetStepEnabled,userLoginState.forgotPasswordStep){
        if(resetStepEnabled && userLoginState.forgotPasswordStep == null){
            logInViewModel.updateForgotPasswordStep(PasswordResetStep.RESET_PASSWORD)
        }
    }

    when (userLoginState.forgotPasswordStep) {
        PasswordResetStep.RESET_PASSWORD -> {
            ResetPasswordContent(logInViewModel, color)
        }
        PasswordResetStep.ENTER_NEW_PASSWORD -> {
            EnterNewPasswordContent(logInViewModel, color)
        }
        PasswordResetStep.EMAIL_SENT -> {
            // The compact notice only clears the states on click and does not call onSuccess,
            // unlike the full-screen notice.
            if(compact) {
                TextNotification(
                    label = stringResource(id = StringResources.success_title),
                    text = stringResource(id = StringResources.forgot_pass_email_sent),
                    backgroundColor = color,
                    onClick = {
                        logInViewModel.clearForgotPasswordStates()
                    }
                )
            }else{
                ScreenTextNotification(
                    label = stringResource(id = StringResources.success_title),
                    text = stringResource(id = StringResources.forgot_pass_email_sent),
                    backgroundColor = color,
                    onClick = {
                        resetPasswordAndNotify(logInViewModel, onSuccess)
                    }
                )
            }
        }
        // SUCCESS shows no content of its own; it resets the state and sends the flow back to
        // RESET_PASSWORD.
        PasswordResetStep.SUCCESS -> {
            logInViewModel.resetForgotPasswordState()
            logInViewModel.updateForgotPasswordStep(PasswordResetStep.RESET_PASSWORD)
        }
        else -> {}
    }

}

/**
 * The state is reset and the step set to RESET_PASSWORD before onSuccess runs, so the caller's
 * callback runs with the flow already back at its first step.
 */
private fun resetPasswordAndNotify(logInViewModel: LogInViewModel, onSuccess: () -> Unit){
    logInViewModel.resetForgotPasswordState()
    logInViewModel.updateForgotPasswordStep(PasswordResetStep.RESET_PASSWORD)
    onSuccess()
}

private fun dismissSuccessAndLogIn(logInViewModel: LogInViewModel){
    logInViewModel.dismissSuccessChangePassword()
    logInViewModel.updateLocationFlowStep(LocationFlowSteps.LOGIN_USER)
}
