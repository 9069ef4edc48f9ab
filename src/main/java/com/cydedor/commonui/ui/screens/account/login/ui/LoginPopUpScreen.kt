/*
 * Draws the login popup as a full-screen overlay: an optional dimmed backdrop and a card that
 * slides in when the location flow reaches its login step. The card switches between the login
 * form, the phone change, SMS code and success steps of account activation, and the password reset
 * screens. Around it sit a progress view, location permission dialogs and a set of account
 * dialogs. Every branch is driven by StateFlows collected from LogInViewModel, and user actions
 * call back into that view model. Leaving the popup goes through the caller's finish callback with
 * two flags and an optional status string.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.locationUtils.LocationFlowSteps
import com.cydedor.commonui.ui.locationUtils.LocationHelper
import com.cydedor.commonui.ui.locationUtils.LocationPermissionDialog
import com.cydedor.commonui.ui.locationUtils.PermissionExplanationDialog
import com.cydedor.commonui.ui.screens.account.login.PanelState
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.PhoneChangeStep
import com.cydedor.commonui.ui.screens.account.login.DialogState
import com.cydedor.commonui.ui.screens.account.passwordreset.ResetPasswordScreens
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.bankTransfer.BankAccountCheckboxDialog
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.HelpDropDownMenu
import com.cydedor.commonui.ui.utils.help.HelpInfoState
import com.cydedor.commonui.ui.utils.help.checkLocationPermissions
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.utility.formatISOStringDate
import kotlinx.coroutines.delay

/**
 * Hosts the whole login flow. Each finish exit passes two booleans and a status, and the status is
 * non-null only when leaving from the user-not-verified dialog.
 */
@Composable
fun LogInPopUpScreen(
    logInViewModel: LogInViewModel,
    model: HelpInfoViewModel = hiltViewModel(),
    helper: LocationHelper?,
    finish: (Boolean, Boolean, String?) -> Unit,
) {
    val context = LocalContext.current
    // Each view state is collected with lifecycle awareness, so a new emission recomposes only the
    // branches that read it.
    val loginViewState by logInViewModel.loginViewState.collectAsStateWithLifecycle()
    val locationViewState by logInViewModel.locationViewState.collectAsStateWithLifecycle()
    val forgotPassViewState by logInViewModel.forgotPassViewState.collectAsStateWithLifecycle()
    val otpActivationViewState by logInViewModel.otpActivationViewState.collectAsStateWithLifecycle()
    val excludedDialogViewState by logInViewModel.excludedDialogViewState.collectAsStateWithLifecycle()
    val helpInfoState by model.helpInfoViewState.collectAsStateWithLifecycle()
    // Collected so the effect at the top of the content box restarts each time the lifecycle owner
    // changes state.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // The dimmed backdrop is drawn only on Android 11 and lower
    var transparentBackground by remember {
        mutableStateOf(Build.VERSION.SDK_INT <= Build.VERSION_CODES.R)
    }

    // Shared by the backdrop tap handler and the error effect to close the keyboard.
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so the page title is logged once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        MetricEmitter.logPageTitle("login_view")
    }

    // Sibling drawn before the content box, so it lies underneath and only receives taps that the
    // card and dialogs do not take. Both finish paths of the card set transparentBackground to
    // false before calling out, which removes the dimming as the popup closes.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(
                if (transparentBackground) {
                    Modifier.background(MozzartAppTheme.colors.darkBackgroundText)
                } else {
                    Modifier
                }
            )
            .pointerInput(Unit) {
                // The pointerInput key is Unit, so this handler is never restarted. It still sees
                // current values because the view states are delegated properties read at tap
                // time.
                detectTapGestures(
                    onTap = {
                        // Clear focus on tap while a password reset or OTP step is shown
                        if (forgotPassViewState.forgotPasswordStep != null || otpActivationViewState.otpDialog != null) {
                            focusManager.clearFocus()
                        }
                    }
                )
            }
    )

    // imePadding shrinks this box by the keyboard height, so the centred card and dialogs move up
    // when the keyboard opens.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 32.dp)
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        LaunchedEffect(lifecycleState) {
            when (lifecycleState) {
                // Only RESUMED is acted on. The permission check runs again on every resume, so a
                // change made while the screen was paused reaches the view model.
                Lifecycle.State.RESUMED -> {
                    val permissionsGranted = checkLocationPermissions(context)
                    logInViewModel.initializeLocationStep(permissionsGranted)

                    logInViewModel.updateNavigateBack(false)
                }

                else -> {}
            }
        }

        // Keyed on both resource ids, so it reruns when either changes. Zero means no resource, so
        // focus is cleared only when both are set; for example, a message id with a title id of 0
        // leaves the keyboard open.
        LaunchedEffect(
            loginViewState.errorMessageId,
            loginViewState.errorTitleId
        ) {
            if (loginViewState.errorMessageId != 0 && loginViewState.errorTitleId != 0) {
                focusManager.clearFocus()
            }
        }

        // The toast is shown and the flag is reset to false. Without the reset the key would stay
        // true and a later successful send would not restart this effect or show a second toast.
        LaunchedEffect(otpActivationViewState.otpSentSuccessfully) {
            if (otpActivationViewState.otpSentSuccessfully) {
                Toast.makeText(
                    context,
                    R.string.otp_code_sent,
                    Toast.LENGTH_SHORT
                ).show()
                logInViewModel.clearOtpSentSuccessfully()
            }
        }

        // Shown only in the LOGIN_USER location step. A stiffness of 200 is a soft, slow spring,
        // and the exit offset of it * 2 moves the card down twice its own height, so it leaves the
        // screen from the centre.
        androidx.compose.animation.AnimatedVisibility(
            visible = locationViewState.locationStep == LocationFlowSteps.LOGIN_USER,
            modifier = Modifier
                .align(
                    Alignment.Center
                ),
            enter = slideInVertically(animationSpec = spring(stiffness = 200f)),
            exit = slideOutVertically(
                animationSpec = spring(stiffness = 200f),
                targetOffsetY = { it * 2 }
            ),
        ) {
            // The card takes 90% of the width, and its border and background use the same colour.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .clip(RoundedCornerShape(10.dp))
                    .border(
                        1.dp,
                        MozzartAppTheme.colors.tertiaryBackgroundBorder,
                        RoundedCornerShape(10.dp)
                    )
                    .background(MozzartAppTheme.colors.tertiaryBackgroundBorder)
                    .imePadding()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header closes over the outer finish. The label follows the same order as the
                // body: OTP step first, then password reset, then plain login.
                LoginPopUpHeader(
                    state = helpInfoState,
                    data = loginViewState.user,
                    finish = { verification, resetPassword ->
                        transparentBackground = false
                        finish(verification, resetPassword, null)
                    },
                    label = when {
                        // OTP wins over password reset if both states are set, matching the
                        // else-if order of the body below.
                        otpActivationViewState.otpDialog != null -> stringResource(R.string.activate_an_account)
                        forgotPassViewState.forgotPasswordStep != null -> stringResource(R.string.password_reset)
                        else -> stringResource(R.string.log_in)
                    }
                )

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    thickness = 1.dp,
                    color = MozzartAppTheme.colors.notificationAndDividerBackground
                )
                // Show the login form only when no password reset or OTP step is active
                if (forgotPassViewState.forgotPasswordStep == null && otpActivationViewState.otpDialog == null) {
                    LoginContent(
                        helper = helper,
                        finish = {
                            transparentBackground = false
                            finish(it, false, null)
                        },
                        logInViewModel = logInViewModel
                    )
                } else if (otpActivationViewState.otpDialog != null) {

                    // otpDialog is read through a state delegate, so the compiler cannot
                    // smart-cast it after the null check above. The when therefore keeps a null
                    // branch to stay exhaustive over the enum.
                    when (otpActivationViewState.otpDialog) {
                        PhoneChangeStep.CHANGE_PHONE -> {

                            // Read on each recomposition of this step and passed to the phone
                            // field as its prefix.
                            val phonePrefix = logInViewModel.getPhonePrefix()
                            // The typed number is saved and its error cleared before
                            // editPhoneNumber runs, so that call works on the new number. A
                            // missing "phone" key in the errors map gives an empty error list.
                            LoginChangePhoneContent(
                                changePhone = {
                                    logInViewModel.savePhoneNumberAndClearError(it)
                                    logInViewModel.editPhoneNumber()
                                },
                                phonePrefix = phonePrefix,
                                invalidTextId = otpActivationViewState.otpErrorId,
                                invalidDetailId = otpActivationViewState.otpErrorTitleId,
                                phoneError = otpActivationViewState.errors["phone"] ?: emptyList(),
                                validatePhone = {
                                    logInViewModel.validatePhoneNumber(it)
                                }

                            )
                        }

                        PhoneChangeStep.ENTER_CODE -> {
                            // verifyCode clears the old OTP error before starting activation, so a
                            // stale message does not stay on screen while the new code is checked.
                            // changePhone resets state so the flow can go back to editing the
                            // number.
                            LoginSMSCodeContent(
                                phone = otpActivationViewState.phoneNumber,
                                invalidTextId = otpActivationViewState.otpErrorId,
                                invalidDetailId = otpActivationViewState.otpErrorTitleId,
                                verifyCode = {
                                    logInViewModel.clearOtpError()
                                    logInViewModel.activateWithOTP(it)
                                },
                                resend = {
                                    logInViewModel.resendSmsCodeLoginOTP()
                                },
                                changePhone = {
                                    logInViewModel.clearStateForChangePhone()
                                },
                                countryPrefix = logInViewModel.getPhonePrefix(),
                                codeError = otpActivationViewState.errors["otp_code"] ?: emptyList(),
                                validateCode = {
                                    logInViewModel.validateOtpCode(it)
                                }
                            )
                        }

                        PhoneChangeStep.SUCCESS -> {
                            // Uses the view model's success message if it set one, and falls back
                            // to the generic activation text. The button both dismisses the
                            // success step and sets the location step back to LOGIN_USER.
                            TextNotification(
                                label = stringResource(R.string.success_title),
                                text = stringResource(otpActivationViewState.otpSuccessMessage ?: R.string.activation_success),
                                buttonLabel = stringResource(id = R.string.go_to_login),
                                onClick = {
                                    logInViewModel.dismissOTPActivationSuccess()
                                    logInViewModel.updateLocationFlowStep(LocationFlowSteps.LOGIN_USER)
                                }
                            )
                        }

                        null -> {

                        }
                    }
                }

                // Placed after the form in every state. What it draws is decided inside it from
                // the same view model, and compact = true is passed for the popup layout.
                ResetPasswordScreens(
                    logInViewModel = logInViewModel,
                    compact = true,
                )

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                )
            }
        }

        // Uses the default slide-in, and on exit moves down by exactly its own height.
        androidx.compose.animation.AnimatedVisibility(
            visible = locationViewState.locationStep == LocationFlowSteps.PERMISSION_EXPLANATION_DIALOG,
            modifier = Modifier
                .align(
                    Alignment.Center
                ),
            enter = slideInVertically(),
            exit = slideOutVertically(
                animationSpec = spring(stiffness = 200f),
                targetOffsetY = { it }
            ),
        ) {
            // The view model's methods are passed as references, so the dialog drives the next
            // location step and reports a backend denial directly.
            PermissionExplanationDialog(
                logInViewModel::updateLocationFlowStep,
                logInViewModel::updateBackendLocationDenied
            )
        }

        // Declared after the card, so within the Box it is drawn on top of it.
        if (loginViewState.inProgress) {
            ProgressView()
        }

        // Unlike the explanation dialog, this one is not animated and appears or vanishes at once
        // with the step.
        if (locationViewState.locationStep == LocationFlowSteps.PERMISSION_DIALOG) {
            LocationPermissionDialog(logInViewModel)
        }

        // Shown for every excluded-panel step except INVISIBLE. The current step is also passed on
        // its own, and the first callback does nothing.
        if (excludedDialogViewState.step != PanelState.INVISIBLE) {
            UserExcludedDialog(
                {},
                excludedDialogViewState,
                logInViewModel,
                excludedDialogViewState.step
            )
        }

        // The effect lives only while this branch is composed. It is cancelled when the step
        // changes and starts again if FETCH_LOCATION is entered later.
        if (locationViewState.locationStep == LocationFlowSteps.FETCH_LOCATION) {
            LaunchedEffect(Unit) {
                // The callback is set before fetching starts, so a result that arrives quickly
                // still moves the flow to LOGIN_USER. With a null helper neither line runs and the
                // step stays FETCH_LOCATION.
                helper?.onLocationRetrieved = {
                    logInViewModel.updateLocationFlowStep(LocationFlowSteps.LOGIN_USER)
                }
                helper?.let {
                    logInViewModel.initLocationFetching(it)
                }
            }
        }

        AnimatedDialog(loginViewState.accountRestorationDate != null) {
            // The content reads the date again and draws nothing if it is null, because the
            // visibility check above does not make the property non-null inside this lambda.
            val accountRestorationDate = loginViewState.accountRestorationDate ?: return@AnimatedDialog
            // The restoration timestamp is formatted as day.month.year with a 24-hour time before
            // it is inserted into the explanation text.
            BaseDialog(
                label = stringResource(R.string.unlocking_account),
                text = stringResource(
                    R.string.unlocking_account_explanation,
                    formatISOStringDate(accountRestorationDate, "dd.MM.yyyy, HH:mm")
                ),
                onDismissClick = {
                    logInViewModel.clearAccountRestorationResponse()
                }
            )
        }

        // A null bank account is shown as an empty string. Confirm and dismiss go to separate
        // view-model calls, and dismiss hides the dialog by passing false.
        AnimatedDialog(loginViewState.showConfirmBankAccountDialog) {
            BankAccountCheckboxDialog(
                loginViewState.userBankAccount ?: "",
                {
                    logInViewModel.confirmBankAccount()
                },
                {
                    logInViewModel.showBankAccountConfirmationDialog(false)
                }
            )
        }

        // Dismissing this info dialog does not close the flow. It calls openSourceOfPropertyForm,
        // which moves the user on to the form.
        AnimatedDialog(loginViewState.sourceOfPropertyStep == DialogState.INFO_DIALOG) {
            BaseDialog(
                label = stringResource(R.string.source_of_property_title),
                text = stringResource(R.string.source_of_property_form_explanation),
                onDismissClick = {
                    logInViewModel.openSourceOfPropertyForm()
                }
            )
        }

        // A null address is formatted as an empty string into the message.
        AnimatedDialog(loginViewState.showEmailNotVerifiedDialog) {
            BaseDialog(
                label = stringResource(R.string.email_not_verified_title),
                text = stringResource(
                    R.string.email_not_verified,
                    loginViewState.unverifiedEmail ?: ""
                ),
                onDismissClick = {
                    logInViewModel.dismissUnverifiedEmailDialog()
                }
            )
        }

        // Copied to a local value so it can be smart-cast to non-null and its status read in the
        // callback below.
        val showUserNotVerifiedDialog = loginViewState.showUserNotVerifiedDialog
        if (showUserNotVerifiedDialog != null) {
            // If getDataByStatus returns null for this status, no dialog is drawn even though the
            // flag is set.
            val dataByStatus = getDataByStatus(showUserNotVerifiedDialog)
            if (dataByStatus != null) {
                // Dismissing from outside and the dialog's first action do the same thing: clear
                // the dialog state and finish with no status. The second action passes the status
                // as text to the caller instead.
                AnimatedDialog(
                    true,
                    {
                        logInViewModel.dismissUnverifiedEmailDialog()
                        finish(false, false, null)
                    }
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        UserNotVerifiedDialog(
                            dataByStatus,
                            {
                                logInViewModel.dismissUnverifiedEmailDialog()
                                finish(false, false, null)
                            },
                            {
                                finish(false, false, showUserNotVerifiedDialog.status.toString())
                            }
                        )
                    }
                }
            }
        }

        // The close button text is given explicitly, and dismissing tells the view model the
        // question has been shown.
        AnimatedDialog(loginViewState.askForPoliticalDataAgain) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                BaseDialog(
                    label = stringResource(R.string.ask_for_political_data_title),
                    text = stringResource(R.string.ask_for_political_data_text),
                    positiveButtonText = stringResource(R.string.ask_for_political_data_close),
                    onDismissClick = {
                        logInViewModel.askedForPoliticalData()
                    }
                )
            }
        }
    }
}

/**
 * Builds the login form as a LazyColumn. It owns the field and remember-me state, and hands the
 * State holders rather than their values to the item builders, so they can both read and write
 * them.
 */
@Composable
fun LoginContent(
    helper: LocationHelper?,
    finish: (Boolean) -> (Unit),
    logInViewModel: LogInViewModel
) {
    // Kept as a State holder, not delegated, because the error and action items receive the holder
    // itself.
    val viewStateHolder = logInViewModel.loginViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The items read and write these holders directly; the delegates below are the same states.
    val emailState = remember { mutableStateOf("") }
    val passwordState = remember { mutableStateOf("") }
    // Remember-me starts checked each time the form enters composition.
    val rememberMeState = remember { mutableStateOf(true) }
    var rememberMe by rememberMeState
    // The toggle lambda is remembered, so the same instance is passed on each recomposition. It
    // flips the shared rememberMeState through the delegate.
    val onCheckedChange = remember { { rememberMe = !rememberMe } }

    val focusRequester = remember { FocusRequester() }

    // Waits one second before focusing the email field, so the field has time to be laid out.
    // requestFocus throws if the requester is not yet attached to a node, and that exception is
    // caught and printed instead of crashing.
    LaunchedEffect(Unit) {
        delay(1000L)
        try {
            focusRequester.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    // Each *Item call returns a function that is then applied to the LazyItemScope, which is why
    // every builder is followed by (this).
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            EmailFieldItem(
                requester = focusRequester,
                state = emailState
            )(this)
        }

        item {
            PasswordFieldItem(
                state = passwordState
            )(this)
        }

        item {
            ErrorSectionItem(viewStateHolder)(this)
        }

        item {
            RememberMeItem(
                state = rememberMeState,
                onCheckedChange = onCheckedChange
            )(this)
        }

        // Receives the form's states and the Context, so it reads the typed credentials and
        // remember-me at the moment of the action.
        item {
            LoginActionsItem(
                loginViewState = viewStateHolder,
                onFinish = finish,
                logInViewModel = logInViewModel,
                locationHelper = helper,
                rememberMe = rememberMeState,
                email = emailState,
                password = passwordState,
                context = context
            ).invoke(this)
        }

    }
}


/**
 * Renders the title row with a help menu and a close icon. Both exits call finish with
 * requestVerification set to false.
 */
@Composable
fun LoginPopUpHeader(
    state: HelpInfoState?,
    data: UserData?,
    finish: (
        requestVerification: Boolean,
        requestResetPassword: Boolean,
    ) -> Unit,
    label: String
){
    // Local to the header. Tapping the help text opens the menu, and navigateToHelp closes it
    // again.
    var showHelpMenu by remember { mutableStateOf(false) }
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier
                .testTag("labelLogin"),
            color = MozzartAppTheme.colors.primary,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(resId = R.font.proximanova_regular)),
            fontWeight = FontWeight(600),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                HelpDropDownMenu(
                    context = context,
                    user = data,
                    helpInfoState = state,
                    onDismiss = {
                        finish(false, true)
                    },
                    expanded = showHelpMenu,
                    navigateToHelp = { showHelpMenu = false },
                ) {
                    Text(
                        text = stringResource(R.string.help) + "?",
                        modifier = Modifier
                            .testTag("buttonHelp")
                            .clickable {
                                showHelpMenu = true
                            },
                        color = MozzartAppTheme.colors.positiveBackground,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(resId = R.font.proximanova_regular)),
                        fontWeight = FontWeight(400),
                    )
                }
            }
            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )
            // clickable comes before padding, so the whole 30dp square takes taps while the icon
            // is drawn inset by 10dp on each side, leaving 10dp for the graphic.
            Image(
                painter = painterResource(R.drawable.ic_close_white),
                contentDescription = "Close button",
                modifier = Modifier
                    .testTag("buttonDismiss")
                    .size(30.dp)
                    .clickable {
                        finish(false, false)
                    }
                    .padding(10.dp),
                colorFilter = ColorFilter.tint(MozzartAppTheme.colors.primary)
            )
        }

    }
}

/**
 * Returns the platform ANDROID_ID from secure settings. Since Android 8.0 that value is scoped to
 * the app signing key and user, so it differs between apps on the same device.
 */
internal fun Context.getDeviceFingerprint(): String {
   return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}
