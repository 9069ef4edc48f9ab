/*
 * Drives the registration flow screen by reading the registration state and a help-info state as
 * lifecycle-aware values. It renders a scrollable column with optional banners, a step indicator
 * and the current step's content, and layers four animated dialogs on top: error, SMS
 * verification, phone change and verification success. Side effects load the state, fetch banners
 * while none are present, hide top navigation while a registration dialog is open, and run a
 * reCAPTCHA check when the robot flag is set. Back presses and dismissals move between dialogs,
 * steps and the previous back-stack entry, and leaving composition clears the registration state.
 */
package com.cydedor.commonui.ui.screens.account.registration

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.google.android.gms.safetynet.SafetyNet
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseBannerWidget
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.screens.account.registration.steps.RegistrationDirection
import com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationDialog
import com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewModel
import com.cydedor.commonui.ui.screens.account.registration.views.PageInfoRow
import com.cydedor.commonui.ui.screens.account.registration.views.RegisterChangePhoneDialog
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationSMSDialogNew
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own; every branch reads uiState, so the view model's updateDialogs,
 * clearError, changeStep and clearRegisterState calls are what move the screen between its views.
 * helpInfoViewModel defaults to a Hilt-provided instance, while registrationViewModel must be
 * supplied by the caller.
 */
@Composable
internal fun RegistrationScreen(
    navController: NavHostController,
    registrationViewModel: RegistrationViewModel,
    helpInfoViewModel: HelpInfoViewModel = hiltViewModel(),
    launchLogin: () -> Unit,
    displayTopNavigation: (Boolean) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // uiState keeps its last value while the screen is in the background.
    val uiState by registrationViewModel.registrationViewState.collectAsStateWithLifecycle()
    val helpInfoState by helpInfoViewModel.helpInfoViewState.collectAsStateWithLifecycle()
    val scrollSate = rememberScrollState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so getState runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(key1 = Unit) {
        registrationViewModel.getState()
    }

    // Re-runs whenever the open dialog changes: top navigation is shown only when no registration
    // dialog is open, e.g. switching to SMS_VERIFICATION_DIALOG hides it and going back to null
    // shows it again.
    LaunchedEffect(key1 = uiState.registrationSerbiaDialogs) {
        if (uiState.registrationSerbiaDialogs == null) {
            displayTopNavigation.invoke(true)
        } else {
            displayTopNavigation.invoke(false)
        }
    }

    // Because the clear runs on dispose, leaving the screen by any path resets the registration
    // state, on top of the explicit clears in the back handler and dialogs.
    DisposableEffect(Unit) {
        onDispose {
            registrationViewModel.clearRegisterState()
        }
    }

    // The effect exists only while banners is empty and its key is constant, so getBanner runs
    // once each time this branch is entered, not on every recomposition; once banners arrive the
    // effect leaves composition.
    if (uiState.banners.isEmpty()) {
        LaunchedEffect(key1 = true) {
            registrationViewModel.getBanner()
        }
    }

    // Back press priority: an open error is cleared first; then an open dialog is handled, where
    // change-phone returns to SMS verification and SMS verification leaves the screen; then the
    // first step pops the back stack; otherwise the flow moves one step back. Any other dialog
    // value consumes the press and does nothing.
    BackHandler {
        // errorRes pairs a literal message with a message resource; it counts as an error when
        // either side is non-null.
        if (uiState.errorRes != Pair(null, null)) registrationViewModel.clearError()
        else if (uiState.registrationSerbiaDialogs != null) {
            when (uiState.registrationSerbiaDialogs) {
                RegistrationDialog.CHANGE_PHONE_DIALOG -> registrationViewModel.updateDialogs(
                    RegistrationDialog.SMS_VERIFICATION_DIALOG
                )

                RegistrationDialog.SMS_VERIFICATION_DIALOG -> {
                    registrationViewModel.clearRegisterState()
                    navController.popBackStack()
                }

                else -> {}
            }
        } else if (registrationViewModel.isFirstStep) navController.popBackStack()
        else registrationViewModel.changeStep(RegistrationDirection.PREVIOUS)
    }

    // Keyed on the notRobot flag, so the check starts when the flag is true at first composition
    // or turns true, and runs again only after it goes false and back to true.
    LaunchedEffect(uiState.registrationInfo.notRobot) {
        if (uiState.registrationInfo.notRobot)
            scope.launch {
                SafetyNet.getClient(context)
                    .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                    .addOnSuccessListener {
                        // uiState is a delegated read, so the step passed to updateCaptcha is the
                        // one current when the callback fires, and it may be null.
                        val token = it.tokenResult
                        registrationViewModel.updateCaptcha(
                            token, uiState.currentRegistrationStep?.step
                        )
                    }
                    .addOnFailureListener {
                        // On failure the stack trace is printed and captchaFailure is called;
                        // nothing here retries the check.
                        it.printStackTrace()
                        registrationViewModel.captchaFailure()
                    }
            }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.imePadding()
                .then(
                    if (uiState.errorRes != Pair(null, null) || uiState.registrationSerbiaDialogs != null || uiState.verificationSuccess) Modifier.blur(
                        120.dp
                    )
                    else Modifier
                )
                .pointerInput(Unit) {
                    // Tapping anywhere on the content clears focus, which takes focus away from
                    // any text field in the current step.
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                }
                .fillMaxSize()
                .verticalScroll(scrollSate)
                .background(MozzartAppTheme.colors.tertiaryBackgroundBorder),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            if (uiState.banners.isNotEmpty()) {
                BaseBannerWidget(
                    banners = uiState.banners,
                    additionalBanners = uiState.smallBanners,
                    onBannerClick = { }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Tapping a step in the indicator passes that step to updateRegistrationStep.
            PageInfoRow(
                currentStep = uiState.currentRegistrationStep,
                listOfSteps = uiState.registrationStepsList,
                updateStep = { registrationViewModel.updateRegistrationStep(it) })
            // Renders the form for the current step group; launchLogin is forwarded so a step can
            // open login.
            RegistrationStepsContainer(
                stepGroup = uiState.currentRegistrationStep,
                registrationViewModel = registrationViewModel,
                launchLogin = launchLogin
            )
        }
    }

    // The error dialog is hidden while a registration dialog is open; with both set, the error
    // stays in state and appears once the dialog closes.
    AnimatedDialog(
        visible = uiState.errorRes != Pair(
            null,
            null
        ) && uiState.registrationSerbiaDialogs == null
    ) {
        // Nothing to show without a message or a message resource
        if (uiState.errorRes.first == null && uiState.errorRes.second == null) return@AnimatedDialog
        BaseDialog(
            label = stringResource(id = StringResources.register),
            secondaryLabel = stringResource(id = StringResources.error_title),
            text = uiState.errorRes.first ?: stringResource(
                id = uiState.errorRes.second ?: StringResources.error_occurred
            ),
            onDismissClick = { registrationViewModel.clearError() }
        )
    }

    AnimatedDialog(
        visible = uiState.registrationSerbiaDialogs == RegistrationDialog.SMS_VERIFICATION_DIALOG,
        enter = scaleIn(
            initialScale = 0.8f,
        ) + fadeIn(
            animationSpec = tween(500),
            initialAlpha = 0f
        ),
        exit = scaleOut(
            targetScale = 0.8f,
        ) + fadeOut(
            animationSpec = tween(500),
            targetAlpha = 0f
        )
    ) {
        // Dismissing this dialog clears state and leaves the screen, the same as a back press
        // while it is open.
        RegistrationSMSDialogNew(
            clearOtp = registrationViewModel::clearOtpSentSuccessfully,
            navigateToHelp = { navController.navigate("HELP_WEB_ROUTE") },
            resendSms = registrationViewModel::resendSMS,
            verifyCode = registrationViewModel::verifyCode,
            openChangePhone = registrationViewModel::openChangePhone,
            otpSent = uiState.otpSentSuccessfully,
            state = helpInfoState,
            selectedIndex = uiState.errorRes.second ?: 0,
            phonePrefix = uiState.phonePrefix,
            registrationInfo = uiState.registrationInfo,
            dismiss = {
                registrationViewModel.clearRegisterState()
                navController.popBackStack()
            },
            errors = uiState.inputErrors,
            validateCode = registrationViewModel::validateOTPCode,
        )
    }

    AnimatedDialog(
        visible = uiState.registrationSerbiaDialogs == RegistrationDialog.CHANGE_PHONE_DIALOG,
        enter = scaleIn(
            initialScale = 0.8f,
        ) + fadeIn(
            animationSpec = tween(500),
            initialAlpha = 0f
        ),
        exit = scaleOut(
            targetScale = 0.8f,
        ) + fadeOut(
            animationSpec = tween(500),
            targetAlpha = 0f
        )
    ) {
        // Closing returns to SMS verification and clears any error, whereas the back handler's
        // route for this dialog switches dialogs without clearing the error.
        RegisterChangePhoneDialog(
            changePhone = registrationViewModel::changePhone,
            phonePrefix = uiState.phonePrefix,
            selectedIndex = uiState.errorRes.second ?: 0,
            state = helpInfoState,
            phoneError = uiState.inputErrors["phone"] ?: listOf(),
            validatePhone = registrationViewModel::updatePhone,
            navigateToHelp = { navController.navigate("HELP_WEB_ROUTE") },
            dismiss = {
                registrationViewModel.updateDialogs(RegistrationDialog.SMS_VERIFICATION_DIALOG)
                registrationViewModel.clearError()
            },
        )
    }

    // Visibility depends only on verificationSuccess, not on which registration dialog is open.
    AnimatedDialog(
        visible = uiState.verificationSuccess,
        enter = scaleIn(
            initialScale = 0.8f,
        ) + fadeIn(
            animationSpec = tween(500),
            initialAlpha = 0f
        ),
        exit = scaleOut(
            targetScale = 0.8f,
        ) + fadeOut(
            animationSpec = tween(500),
            targetAlpha = 0f
        )
    ) {
        // Dismiss pops this screen, then opens login, then clears the state; the dispose effect
        // clears it again when the screen leaves composition.
        BaseDialog(
            label = stringResource(id = StringResources.register),
            secondaryLabel = stringResource(id = StringResources.success_title),
            text = stringResource(
                id = uiState.verificationSuccessMessage ?: StringResources.activation_success
            ),
            onDismissClick = {
                navController.popBackStack()
                launchLogin()
                registrationViewModel.clearRegisterState()
            }
        )
    }
}
