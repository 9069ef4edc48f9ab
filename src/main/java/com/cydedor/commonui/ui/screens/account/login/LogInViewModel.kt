/*
 * Backs the login screen and its side dialogs through four separate state flows: login,
 * forgot-password, OTP activation and the self-exclusion panel. UI events call the public methods.
 * Each method either edits a copy of one state directly or hands a block to the inherited execute,
 * and the blockOnMain lambda then folds the result back into the matching flow. Login itself runs
 * in LoginUserFlow, which reaches back into this class through its internal flows and use cases
 * and through setLoginViewStateError. The groupationId loaded at construction decides how
 * exclusion and account restoration results are shown. Across all four states, a message id of 0
 * means no message is shown.
 */
package com.cydedor.commonui.ui.screens.account.login

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.cydedor.common_data.network.login.LogInBackend
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.locationUtils.LocationFlowSteps
import com.cydedor.commonui.ui.locationUtils.LocationHelper
import com.cydedor.commonui.ui.locationUtils.LocationViewModel
import com.cydedor.commonui.ui.utils.getOperaterPrefix
import com.cydedor.commonui.ui.utils.getOperaterPrefixWithZero
import com.cydedor.commonui.ui.utils.getTranslation
import com.cydedor.commonui.ui.utils.isEmailValid
import com.cydedor.commonui.ui.utils.isOTPCodeValid
import com.cydedor.commonui.ui.utils.isPhoneValid
import com.cydedor.commonui.ui.utils.passwordContainCapitalSpecial
import com.cydedor.commonui.ui.utils.passwordContainSmallNumber
import com.cydedor.commonui.ui.utils.passwordCount
import com.cydedor.commonui.ui.utils.formatPhoneNumber
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.metrics.MetricType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.exclusion.restore.RestoreAccountData
import com.cydedor.data.repository.exclusion.update.SelfExclusionData
import com.cydedor.data.repository.password.change.ChangePasswordData
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordData
import com.cydedor.data.repository.password.sms.ResendSmsData
import com.cydedor.data.repository.password.sms.ResendSmsStatus
import com.cydedor.data.repository.payment.bankaccount.ConfirmBankAccountData
import com.cydedor.data.repository.registration.SmsMessagePurpose
import com.cydedor.data.repository.registration.data.SendVerificationSmsParams
import com.cydedor.data.repository.registration.data.VerifyCodeParams
import com.cydedor.data.repository.verification.data.UserVerificationData
import com.cydedor.data.service.map
import com.cydedor.data.service.model.exclusion.update.SelfExclusionDuration
import com.cydedor.data.usecase.analytics.UpdateAnalyticsDataUseCase
import com.cydedor.data.usecase.exclusion.restore.RestoreAccountParams
import com.cydedor.data.usecase.exclusion.restore.RestoreAccountUseCase
import com.cydedor.data.usecase.exclusion.update.SelfExcludeUseCase
import com.cydedor.data.usecase.exclusion.update.SelfExclusionParams
import com.cydedor.data.usecase.location.GetLastLocationUseCase
import com.cydedor.data.usecase.location.IsGeofencingExpiredUseCase
import com.cydedor.data.usecase.location.IsLocationPermissionDeniedUseCase
import com.cydedor.data.usecase.location.SetGeofencingExpirationTimeUseCase
import com.cydedor.data.usecase.location.SetLastLocationUseCase
import com.cydedor.data.usecase.location.SetLocationPermissionDeniedUseCase
import com.cydedor.data.usecase.marketConfig.GetGroupationIdUseCase
import com.cydedor.data.usecase.password.change.ChangePasswordParams
import com.cydedor.data.usecase.password.change.ChangePasswordUseCase
import com.cydedor.data.usecase.password.reset.ResetForgottenPasswordParams
import com.cydedor.data.usecase.password.reset.ResetForgottenPasswordUseCase
import com.cydedor.data.usecase.password.sms.ResendSmsParams
import com.cydedor.data.usecase.password.sms.ResendSmsUseCase
import com.cydedor.data.usecase.payment.bankaccount.ConfirmBankAccountParams
import com.cydedor.data.usecase.payment.bankaccount.ConfirmBankAccountUseCase
import com.cydedor.data.usecase.registration.changePhone.SendVerificationSmsUseCase
import com.cydedor.data.usecase.registration.verifyCode.VerifyCodeUseCase
import com.cydedor.data.usecase.user.AuthenticateUserUseCase
import com.cydedor.data.usecase.usercredentials.SaveUserCredentialsLegacyUseCase
import com.cydedor.data.usecase.usercredentials.SaveUserCredentialsUseCase
import com.cydedor.data.usecase.verification.HandleBlinkingVerificationFlowUseCase
import com.cydedor.models.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.days

private const val STATEMENT_NEEDED = "STATEMENT_NEEDED"

/**
 * Passes the three location setters and the dispatcher up to LocationViewModel. The constructor
 * parameters marked internal are never used here; only LoginUserFlow reads them.
 */
@HiltViewModel
class LogInViewModel @Inject constructor(
    private val loginBackend: LogInBackend,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    internal val authenticateUserUseCase: AuthenticateUserUseCase,
    private val isGeofencingExpiredUseCase: IsGeofencingExpiredUseCase,
    private val isLocationPermissionDeniedUseCase: IsLocationPermissionDeniedUseCase,
    private val getLastLocationUseCase: GetLastLocationUseCase,
    internal val saveUserCredentialsUseCase: SaveUserCredentialsUseCase,
    internal val saveUserCredentialsLegacyUseCase: SaveUserCredentialsLegacyUseCase,
    private val updateAnalyticsDataUseCase: UpdateAnalyticsDataUseCase,
    internal val handleBlinkingVerificationFlowUseCase: HandleBlinkingVerificationFlowUseCase,
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val sendVerificationSmsUseCase: SendVerificationSmsUseCase,
    private val getGroupationIdUseCase: GetGroupationIdUseCase,
    private val resetForgottenPasswordUseCase: ResetForgottenPasswordUseCase,
    private val resendSmsUseCase: ResendSmsUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val selfExcludeUseCase: SelfExcludeUseCase,
    private val restoreAccountUseCase: RestoreAccountUseCase,
    private val confirmBanAccountUseCase: ConfirmBankAccountUseCase,
    setLastLocationUseCase: SetLastLocationUseCase,
    setGeofencingExpirationTimeUseCase: SetGeofencingExpirationTimeUseCase,
    setLocationPermissionDeniedUseCase: SetLocationPermissionDeniedUseCase,
): LocationViewModel(
    setLocationPermissionDeniedUseCase,
    setGeofencingExpirationTimeUseCase,
    setLastLocationUseCase,
    coroutineDispatcher
) {
    // Internal rather than private so that LoginUserFlow can write the user, progress, exclusion
    // and dialog fields. The UI collects the read-only view declared below.
    internal val _loginViewState = MutableStateFlow(LoginViewState())
    val loginViewState: StateFlow<LoginViewState> = _loginViewState

    private val _forgotPassViewState = MutableStateFlow(ForgotPassViewState())
    val forgotPassViewState: StateFlow<ForgotPassViewState> = _forgotPassViewState

    // Also written by LoginUserFlow when the server rejects an account not verified by SMS, which
    // opens the change-phone dialog.
    internal val _otpActivationViewState = MutableStateFlow(OTPActivationViewState())
    val otpActivationViewState: StateFlow<OTPActivationViewState> = _otpActivationViewState

    // Written by LoginUserFlow for excluded users in groupation 8, and here by updateUserExclusion
    // and updateCurrentStep.
    internal val _excludedDialogViewState = MutableStateFlow(ExcludedDialogViewState())
    val excludedDialogViewState: StateFlow<ExcludedDialogViewState> = _excludedDialogViewState

    // Reset values reused whenever the captcha must be solved again, for example after a rejected
    // reCAPTCHA check, a failed reset request or a dismissed success dialog.
    private val notRobotDefault = false
    private val captchaDefault: String? = null

    // Starts the groupation lookup as soon as the model exists. Until that lookup returns,
    // groupationId keeps the default from LoginViewState.
    init {
        getGroupationId()
    }

    // Only a successful result changes state. A failure is dropped with no message, and
    // groupationId keeps its default. The data is cast to Int, so the use case has to return an
    // Int.
    private fun getGroupationId() {
        execute(block = {
            getGroupationIdUseCase.execute()
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                _loginViewState.update {
                    it.copy(groupationId = (result.data as Int))
                }
            }
        })
    }

    // Maps each UIError variant to a reason string for the login metric. The two typed variants
    // report the name of their errorType enum, and the object variant reports a fixed label. The
    // credentials go into the username attribute exactly as the user typed them.
    fun logLoginFail(error: UIError, credentials: String) {
        val errReason = when (error) {
            is UIError.DataSourceError -> {
                error.errorType.name
            }

            is UIError.NetworkError -> {
                error.errorType.name
            }

            UIError.UnknownError -> "UNKNOWN_ERROR"
        }

        MetricEmitter.logMetricEvent(MetricEvent.Builder().key("login")
            .withAttribute("outcome", "fail")
            .withAttribute("err_reason", errReason)
            .withAttribute("username", credentials))
    }

    // Sends the user to the GTM metric channel, then logs a success event with the web user id
    // and, when present, the loyalty card id. Any exception from these metric calls is printed and
    // swallowed, so a metrics failure cannot break the login that called this.
    fun logLoginSuccess(user: User) {
        try {
            MetricEmitter.logUser(user, MetricType.GTM)
            val userId = user.userId
            val loyaltyCardId = user.loyaltyCardId

            val metricEventBuilder = MetricEvent.Builder().key("login")
                .withAttribute("outcome", "success")
            userId.let {
                metricEventBuilder.withAttribute("web_user_id", it)
            }
            loyaltyCardId?.let {
                metricEventBuilder.withAttribute("lc_member_id", it)
            }
            MetricEmitter.logMetricEvent(metricEventBuilder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reads the user saved in login state. The ids and username are present only after a
    // successful login has stored a user; before that all three are null.
    private fun logOTPActivationOutcome(response: String) {
        val webUserId = _loginViewState.value.user?.userId
        val lcMemberId = _loginViewState.value.user?.lcMemberId
        val username = _loginViewState.value.user?.username

        // Only the exact string OK counts as success. Any other response becomes the err_reason,
        // for example UNKNOWN_ERROR passed by the error handler in activateWithOTP.
        if (response == "OK") {
            val metricEventBuilder = MetricEvent.Builder().key("otp_activation")
                .withAttribute("outcome", "success")
            username?.let {
                metricEventBuilder.withAttribute("username", username)
            }

            webUserId?.let {
                metricEventBuilder.withAttribute("web_user_id", it)
            }
            lcMemberId?.let {
                metricEventBuilder.withAttribute("lc_member_id", it)
            }
            MetricEmitter.logMetricEvent(metricEventBuilder, MetricType.GTM)
        } else {
            val metricEventBuilder = MetricEvent.Builder().key("otp_activation")
                .withAttribute("outcome", "fail")
                .withAttribute("err_reason", response)

            // On failure the username is attached only when neither id is known. This way the
            // event still carries one identifier when the user has only a username.
            if (webUserId == null && lcMemberId == null) {
                username?.let {
                    metricEventBuilder.withAttribute("username", username)
                }
            }
            webUserId?.let {
                metricEventBuilder.withAttribute("web_user_id", it)
            }
            lcMemberId?.let {
                metricEventBuilder.withAttribute("lc_member_id", it)
            }
            MetricEmitter.logMetricEvent(metricEventBuilder, MetricType.GTM)
        }
    }

    // The panel shows SUCCESS only when the call succeeds and the returned status is true. A
    // failed call and a false status both lead to ERROR.
    fun updateUserExclusion(selectedDuration: SelfExclusionDuration) {
        execute(block = {
            selfExcludeUseCase.execute(
                SelfExclusionParams(
                    exclusionDuration = selectedDuration
                )
            )
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                val data = result.data as SelfExclusionData
                if (data.status) {
                    _excludedDialogViewState.update {
                        it.copy(step = PanelState.SUCCESS)
                    }
                } else {
                    _excludedDialogViewState.update {
                        it.copy(step = PanelState.ERROR)
                    }
                }
            } else {
                _excludedDialogViewState.update {
                    it.copy(step = PanelState.ERROR)
                }
            }
        })
    }

    // Also clears the login spinner. The groupation 8 exclusion path in LoginUserFlow opens this
    // panel without calling setLoginViewStateError, so that path leaves inProgress set.
    fun updateCurrentStep(currentStep: PanelState) {
        _excludedDialogViewState.update {
            it.copy(step = currentStep)
        }
        _loginViewState.update {
            it.copy(inProgress = false)
        }
    }

    // Drops the exclusion token and both forms of restoration result, so a later restoreAccount
    // call finds no token and returns without acting. Zero ids mean no error text.
    fun clearAccountRestorationResponse() {
        _loginViewState.update {
            it.copy(
                errorMessageId = 0,
                userJwtFromExclude = null,
                errorTitleId = 0,
                accountRestorationDate = null,
                accountRestorationData = null
            )
        }
    }

    // Needs the exclusion JWT that LoginUserFlow stored for an excluded login. Without it the
    // block returns null, and the null check in blockOnMain then skips any state change. A
    // successful result with a null status is ignored as well.
    fun restoreAccount() {
        execute(
            block = {

                val backendToken = _loginViewState.value.userJwtFromExclude ?: return@execute null

                restoreAccountUseCase.execute(params = RestoreAccountParams(exclusionJwt = backendToken))

            },
            blockOnMain = { result ->
                if (result != null && result.isSuccess && (result.data as RestoreAccountData).status != null) {

                    val data = result.data as RestoreAccountData

                    _loginViewState.update {
                        // Groupation 1 gets a typed restoration result. Its status code is matched
                        // against the ExclusionType2 codes, and an unmatched code falls back to
                        // SHORT_EXCLUSION. Every other groupation only receives the exclusion end
                        // date.
                        if (_loginViewState.value.groupationId == 1) {
                            val status = ExclusionType2.entries.find { it.code == data.statusCode }
                                ?: ExclusionType2.SHORT_EXCLUSION
                            it.copy(accountRestorationData = AccountRestorationData(data.exclusionEnd, status))
                        } else {
                            it.copy(accountRestorationDate = data.exclusionEnd)
                        }
                    }
                }
            }
        )
    }

    // Chooses between a fresh device location and the stored one. A fresh fix is used when the
    // country is not an app store country or the geofencing window has expired; a failed expiry
    // lookup counts as expired. Each fresh fix moves the expiry one day ahead and is saved as the
    // last location. For example, a fix at 1,000,000 ms sets the expiry to 87,400,000 ms. A null
    // helper gives null, and so does any exception thrown inside the try block.
    suspend fun obtainUserLocation(locationHelper: LocationHelper?): Location? {
        val isLocationExpired = isGeofencingExpiredUseCase.execute()

        val expirationData = if (isLocationExpired.isSuccess) {
            isLocationExpired.data as Boolean
        } else {
            true
        }

        return if (!isAppStoreCountry() || expirationData) {
            try {
                val location = locationHelper?.obtainedLocation
                location?.let {
                    val currentTimeMillis = System.currentTimeMillis()
                    val oneDayInMillis = 1.days.inWholeMilliseconds
                    updateGeofencingExpiration(currentTimeMillis + oneDayInMillis)
                    updateLastLocation(it)
                }
                location
            } catch (e: Exception) {
                null
            }
        } else {
            // While the window is still valid, the stored location becomes a platform Location
            // carrying only latitude and longitude. A failed or empty read gives null, and
            // LoginUserFlow then authenticates with no location.
            val location = getLastLocationUseCase.execute()
            val lastLocation = if (location.isSuccess) {
                location.data as com.cydedor.data.repository.location.Location?
            } else {
                null
            }
            if (lastLocation != null) {
                val cameraLocation = Location("")
                cameraLocation.latitude = lastLocation.latitude
                cameraLocation.longitude = lastLocation.longitude
                cameraLocation
            } else {
                null
            }
        }
    }

    // App store countries skip location entirely and go straight to login. Elsewhere, a granted
    // permission leads to fetching. Without permission, the saved denial flag decides: a user who
    // already denied goes straight to login, and anyone else sees the explanation dialog first.
    fun initializeLocationStep(hasPermission: Boolean) {
        if (isAppStoreCountry()) {
            updateLocationFlowStep(LocationFlowSteps.LOGIN_USER)
        } else {
            if (hasPermission) {
                updateLocationFlowStep(LocationFlowSteps.FETCH_LOCATION)
            } else {
                execute(
                    block = {
                        isLocationPermissionDeniedUseCase.execute()
                    },
                    blockOnMain = { result ->
                        result.map {
                            if (it) {
                                updateLocationFlowStep(LocationFlowSteps.LOGIN_USER)
                            } else {
                                updateLocationFlowStep(LocationFlowSteps.PERMISSION_EXPLANATION_DIALOG)
                            }
                        }
                    }
                )
            }
        }
    }

    // Zero ids hide the OTP error text; every other OTP field is kept.
    fun clearOtpError() {
        _otpActivationViewState.update {
            it.copy(
                otpErrorTitleId = 0,
                otpErrorId = 0,
            )
        }
    }

    fun clearOtpSentSuccessfully() {
        _otpActivationViewState.update {
            it.copy(
                otpSentSuccessfully = false
            )
        }
    }

    // Returns the OTP dialog to the change-phone step with an empty number and a new, empty error
    // map. This drops all earlier validation results.
    fun clearStateForChangePhone() {
        _otpActivationViewState.update {
            it.copy(
                otpDialog = PhoneChangeStep.CHANGE_PHONE,
                phoneNumber = "",
                otpErrorTitleId = 0,
                otpErrorId = 0,
                otpSentSuccessfully = false,
                errors = mutableMapOf()
            )
        }
    }

    // A null bank account is sent as an empty string. The dialog closes and navigation starts only
    // when the call succeeds and the status is OK. Otherwise the dialog stays open and a retry
    // message is set.
    fun confirmBankAccount() {
        execute(
            block = {
                val accountUsed = loginViewState.value.userBankAccount ?: ""
                confirmBanAccountUseCase.execute(params = ConfirmBankAccountParams(accountUsed))

            },
            blockOnMain = { result ->
                _loginViewState.update {
                    if (result.isSuccess && (result.data as ConfirmBankAccountData).status == "OK") {
                        it.copy(navigateBack = true, showConfirmBankAccountDialog = false)
                    } else {
                        it.copy(errorMessageId = R.string.there_was_an_error_try_again)
                    }
                }
            }
        )
    }

    // Sets navigateBack to true for both values of show, so hiding the dialog also triggers
    // navigation.
    fun showBankAccountConfirmationDialog(show: Boolean) {
        _loginViewState.update {
            it.copy(navigateBack = true, showConfirmBankAccountDialog = show)
        }
    }

    fun dismissUnverifiedEmailDialog() {
        _loginViewState.update {
            it.copy(showEmailNotVerifiedDialog = false, unverifiedEmail = null)
        }
    }

    // Clears every forgot-password input and request error, including the captcha and robot check.
    // forgotPasswordStep and the errors map are left as they are.
    fun resetForgotPasswordState() {
        _forgotPassViewState.update {
            it.copy(
                notRobot = notRobotDefault,
                captcha = captchaDefault,
                resetCredentials = "",
                resetCode = "",
                phoneNumber = "",
                requestErrorTitleId = 0,
                requestErrorId = 0
            )
        }
    }

    // Copies by position, so each argument binds according to the constructor order of
    // OTPActivationViewState. Reordering that class's fields silently changes what this resets.
    fun dismissOTPActivationSuccess() {
        _otpActivationViewState.update {
            it.copy(null, null, "", "", 0, 0, false, mutableMapOf())
        }
    }

    // Works on a copy of the errors map, so the current state is not changed before update
    // publishes the new map. The phone entry is rewritten on every call and holds one error,
    // flagged when the number fails the check against the operator prefixes with and without the
    // leading zero.
    fun validatePhoneNumber(number: String) {
        val newErrors = _otpActivationViewState.value.errors.toMutableMap()
        newErrors["phone"] = listOf(
            InputFieldError(
                isError = !isPhoneValid(
                    number,
                    getOperaterPrefix(),
                    getOperaterPrefixWithZero()
                ),
                errorMessage = R.string.phone_not_valid,
            ),
        )
        _otpActivationViewState.update { it.copy(errors = newErrors) }
    }

    // Same pattern for the code field: the entry is replaced on every call, so entering a valid
    // code clears the earlier flag.
    fun validateOtpCode(otpCode: String) {
        val newErrors = _otpActivationViewState.value.errors.toMutableMap()
        newErrors["otp_code"] = listOf(
            InputFieldError(
                isError = !isOTPCodeValid(otpCode),
                errorMessage = R.string.invalid_otp_code,
            ),
        )
        _otpActivationViewState.update { it.copy(errors = newErrors) }
    }

    // Verifies the code against the credentials saved in OTP state. A thrown error shows a generic
    // message and is logged as UNKNOWN_ERROR. A returned OK moves the dialog to SUCCESS, and any
    // other returned string is translated into the error text. Both returned cases are logged with
    // the raw response string.
    fun activateWithOTP(code: String) {

        execute(errHandler = { throwable ->
            throwable.printStackTrace()
            _otpActivationViewState.update {
                it.copy(
                    otpErrorTitleId = R.string.error_occurred,
                    otpErrorId = R.string.generic_error,
                )
            }
            logOTPActivationOutcome("UNKNOWN_ERROR")
        }, block = {
            verifyCodeUseCase.execute(
                VerifyCodeParams(
                    username = _otpActivationViewState.value.enteredCredentials,
                    code = code
                )
            )
        }, blockOnMain = { result ->

            if (result.data == "OK") {
                _otpActivationViewState.update {
                    it.copy(
                        otpDialog = PhoneChangeStep.SUCCESS,
                        otpSuccessMessage = getVerificationSuccessMsg()
                    )
                }
            } else {
                _otpActivationViewState.update {
                    it.copy(
                        otpErrorTitleId = R.string.error_occurred,
                        otpErrorId = getTranslation(
                            result.data as String
                        )
                    )
                }
            }

            logOTPActivationOutcome(result.data as String)
        })
    }

    // Sends an activation SMS to the phone number stored by savePhoneNumberAndClearError, for the
    // credentials in OTP state. A thrown error shows the resend error message.
    fun editPhoneNumber() {
        execute(errHandler = { throwable ->
            _otpActivationViewState.update {
                it.copy(
                    otpErrorTitleId = R.string.error_occurred,
                    otpErrorId = R.string.resend_sms_error,
                )
            }
            throwable.printStackTrace()
        }, block = {
            sendVerificationSmsUseCase.execute(
                SendVerificationSmsParams(
                    phone = _otpActivationViewState.value.phoneNumber,
                    username = _otpActivationViewState.value.enteredCredentials,
                    smsMessagePurpose = SmsMessagePurpose.ACTIVATION.code
                )
            )
        }, blockOnMain = { result ->
            val verificationResult =
                PhoneVerificationResult.entries.find {
                    // The response string is matched to an enum entry by name. No match shows the
                    // resend error, OK moves on to code entry, and any other known value is
                    // translated by its name.
                    it.name == result.data
                }

            when (verificationResult) {
                null -> {
                    _otpActivationViewState.update {
                        it.copy(
                            otpErrorTitleId = R.string.error_occurred,
                            otpErrorId = R.string.resend_sms_error
                        )
                    }
                }

                PhoneVerificationResult.OK -> {
                    _otpActivationViewState.update {
                        it.copy(
                            otpDialog = PhoneChangeStep.ENTER_CODE,
                            otpErrorTitleId = 0,
                            otpErrorId = 0
                        )
                    }
                }

                else -> {
                    _otpActivationViewState.update {
                        it.copy(
                            otpErrorTitleId = R.string.error_occurred,
                            otpErrorId = getTranslation(verificationResult.name)
                        )
                    }
                }
            }

        })
    }

    // Normalises the number with the backend phone prefix before storing it, so editPhoneNumber
    // and resendSmsCodeLoginOTP both send the formatted form.
    fun savePhoneNumberAndClearError(phone: String) {
        val newPhone = formatPhoneNumber(
            phone,
            getPhonePrefix()
        )

        _otpActivationViewState.update {
            it.copy(
                phoneNumber = newPhone,
                otpErrorTitleId = 0,
                otpErrorId = 0
            )
        }
    }

    fun getPhonePrefix(): String {
        return loginBackend.phonePrefix
    }

    // Resets the one-shot navigation flag and closes the source of property dialog once the UI has
    // acted on them.
    fun onNavigationHandled() {
        _loginViewState.update {
            it.copy(
                navigateBack = false,
                sourceOfPropertyStep = DialogState.NONE
            )
        }
    }

    // Sets navigateBack together with the form step; onNavigationHandled later clears both.
    fun openSourceOfPropertyForm() {
        _loginViewState.update {
            it.copy(
                sourceOfPropertyStep = DialogState.SHOW_FORM,
                navigateBack = true
            )
        }
    }

    fun updateForgotPasswordStep(step: PasswordResetStep?) {
        _forgotPassViewState.update { it.copy(forgotPasswordStep = step) }
    }

    // Marks the login as in progress before any work starts. LoginUserFlow clears the flag on
    // success and on every error path that goes through setLoginViewStateError. The flow runs on
    // Dispatchers.IO inside viewModelScope, so it is cancelled together with the model.
    fun loginUser(
        email: String,
        password: String,
        rememberMe: Boolean,
        fingerprint: String,
        context: Context,
        locationHelper: LocationHelper?,
        userOrigin: String,
    ) {
        _loginViewState.update {
            it.copy(inProgress = true)
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Location is resolved before authenticating because it is sent as part of
                // UserFetchParams and may be null. The flow handles the success and every error.
                LoginUserFlow(
                    this@LogInViewModel,
                    locationHelper,
                    email,
                    userOrigin,
                    password,
                    fingerprint,
                    context,
                    rememberMe
                ).run()
            }
        }
    }

    // Makes the same SMS request as editPhoneNumber, but success keeps the current step and raises
    // otpSentSuccessfully, which clearOtpSentSuccessfully resets. Unknown and translated results
    // are handled the same way as in editPhoneNumber.
    fun resendSmsCodeLoginOTP() {
        execute(errHandler = { throwable ->
            throwable.printStackTrace()
            _otpActivationViewState.update {
                it.copy(
                    otpErrorTitleId = R.string.error_occurred,
                    otpErrorId = R.string.resend_sms_error,
                )
            }
        }, block = {
            sendVerificationSmsUseCase.execute(
                SendVerificationSmsParams(
                    username = _otpActivationViewState.value.enteredCredentials,
                    phone = _otpActivationViewState.value.phoneNumber,
                    smsMessagePurpose = SmsMessagePurpose.ACTIVATION.code
                )
            )
        }, blockOnMain = { result ->
            val verificationResult =
                PhoneVerificationResult.entries.find {
                    it.name == result.data
                }

            when (verificationResult) {
                null -> {
                    _otpActivationViewState.update {
                        it.copy(
                            otpErrorTitleId = R.string.error_occurred,
                            otpErrorId = R.string.resend_sms_error
                        )
                    }
                }

                PhoneVerificationResult.OK -> {
                    _otpActivationViewState.update {
                        it.copy(
                            otpErrorTitleId = 0,
                            otpErrorId = 0,
                            otpSentSuccessfully = true
                        )
                    }
                }

                else -> {
                    _otpActivationViewState.update {
                        it.copy(
                            otpErrorTitleId = R.string.error_occurred,
                            otpErrorId = getTranslation(verificationResult.name)
                        )
                    }
                }
            }

        })

    }

    fun resendSmsCodeForgotPassword() {
        // SMS resend is only supported for these country ids
        val id = loginBackend.retrieveCountryId()
        // Any other id returns without a request or any state change.
        if (id == 17 || id == 91)
            resendSMSPasswordReset()
    }

    // Resends the reset SMS to the phone number captured by resetForgottenPassword or
    // updatePhoneNumber. SUCCESS clears the errors and raises otpSentSuccessfully. Any other
    // status is translated by its enum name, and a failed call translates the UIError message
    // instead.
    private fun resendSMSPasswordReset() {
        execute(block = {
            resendSmsUseCase.execute(
                ResendSmsParams(
                    phoneNumber = _forgotPassViewState.value.phoneNumber,
                )
            )
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                when ((result.data as ResendSmsData).status) {
                    ResendSmsStatus.SUCCESS -> _forgotPassViewState.update {
                        it.copy(
                            requestErrorTitleId = 0,
                            requestErrorId = 0,
                            otpSentSuccessfully = true
                        )
                    }

                    else -> _forgotPassViewState.update {
                        it.copy(
                            requestErrorTitleId = R.string.error_occurred,
                            requestErrorId = getTranslation((result.data as ResendSmsData).status.name),
                            otpSentSuccessfully = false
                        )
                    }
                }
            } else {
                _forgotPassViewState.update {
                    it.copy(
                        requestErrorTitleId = R.string.error_occurred,
                        requestErrorId = getTranslation((result.error as UIError).errorMessage),
                        otpSentSuccessfully = false
                    )
                }
            }
        })
    }

    fun resetForgottenPassword() {
        execute(block = {
            val resetEmail = if (isEmailValid(_forgotPassViewState.value.resetCredentials)) _forgotPassViewState.value.resetCredentials else ""
            val resetUserName = if (!isEmailValid(_forgotPassViewState.value.resetCredentials)) _forgotPassViewState.value.resetCredentials else ""
            resetForgottenPasswordUseCase.execute(
                ResetForgottenPasswordParams(
                    if (resetUserName.isEmpty()) resetEmail else resetUserName,
                    _forgotPassViewState.value.captcha.orEmpty(),
                    "",
                    "",
                    ""
                )
            )
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                val data = result.data as ResetForgottenPasswordData
                // A rejected captcha is checked before the SMS status. It clears notRobot so the
                // user must solve the captcha again.
                if (!data.reCaptchaValid) {
                    _forgotPassViewState.update {
                        it.copy(
                            notRobot = notRobotDefault,
                            requestErrorTitleId = R.string.error_occurred,
                            requestErrorId = R.string.please_confirm_not_robot
                        )
                    }
                } else {
                    // The SMS status is matched by enum name. No match counts as success only when
                    // status is true and EMAIL is the primary contact. OK with a PHONE contact
                    // stores the returned number for the code step. OK with any other contact is
                    // treated as an email reset.
                    when (PhoneVerificationResult.entries.find { it.name == data.smsStatus }) {
                        null -> {
                            if (data.status && data.primaryContact == "EMAIL") {
                                _forgotPassViewState.update {
                                    it.copy(
                                        requestErrorTitleId = 0,
                                        requestErrorId = 0,
                                        forgotPasswordStep = PasswordResetStep.EMAIL_SENT
                                    )
                                }
                            } else {
                                _forgotPassViewState.update {
                                    it.copy(
                                        notRobot = notRobotDefault,
                                        requestErrorTitleId = R.string.error_occurred,
                                        requestErrorId = R.string.generic_error,
                                    )
                                }

                            }
                        }

                        PhoneVerificationResult.OK -> {
                            if (data.primaryContact == "PHONE") {
                                _forgotPassViewState.update {
                                    it.copy(
                                        phoneNumber = data.phoneNumber,
                                        requestErrorTitleId = 0,
                                        requestErrorId = 0,
                                        forgotPasswordStep = PasswordResetStep.ENTER_NEW_PASSWORD
                                    )
                                }
                            } else {
                                _forgotPassViewState.update {
                                    it.copy(
                                        requestErrorTitleId = 0,
                                        requestErrorId = 0,
                                        forgotPasswordStep = PasswordResetStep.EMAIL_SENT
                                    )
                                }
                            }

                        }

                        else -> _forgotPassViewState.update {
                            // Any other known status becomes a translated message and also resets
                            // notRobot.
                            it.copy(
                                notRobot = notRobotDefault,
                                requestErrorTitleId = R.string.error_occurred,
                                requestErrorId = getTranslation(data.smsStatus)
                            )
                        }
                    }
                }
            } else {
                _forgotPassViewState.update {
                    it.copy(
                        notRobot = notRobotDefault,
                        requestErrorTitleId = R.string.error_occurred,
                        requestErrorId = R.string.there_was_an_error_try_again
                    )
                }
            }
        })
    }

    // Chooses the same credential as resetForgottenPassword and sends it with the phone number and
    // the SMS code gathered earlier in this state. Only an OK SMS status reaches
    // PasswordResetStep.SUCCESS. An unknown status or a failed call shows the generic error; other
    // known statuses are translated.
    fun changePassword(newPassword: String) {
        execute(block = {
            val email = if (isEmailValid(_forgotPassViewState.value.resetCredentials)) _forgotPassViewState.value.resetCredentials else ""
            val username = if (!isEmailValid(_forgotPassViewState.value.resetCredentials)) _forgotPassViewState.value.resetCredentials else ""
            changePasswordUseCase.execute(
                ChangePasswordParams(
                    if (username.isNotEmpty()) username else email,
                    newPassword,
                    _forgotPassViewState.value.phoneNumber,
                    _forgotPassViewState.value.resetCode,
                )
            )
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                val data = result.data as ChangePasswordData
                when (PhoneVerificationResult.entries.find { it.name == data.smsStatus }) {
                    null -> {
                        _forgotPassViewState.update {
                            it.copy(
                                requestErrorTitleId = R.string.error_occurred,
                                requestErrorId = R.string.generic_error,
                            )
                        }

                    }

                    PhoneVerificationResult.OK -> {
                        _forgotPassViewState.update {
                            it.copy(
                                requestErrorTitleId = 0,
                                requestErrorId = 0,
                                forgotPasswordStep = PasswordResetStep.SUCCESS
                            )
                        }
                    }

                    else -> _forgotPassViewState.update {
                        it.copy(
                            requestErrorTitleId = R.string.error_occurred,
                            requestErrorId = getTranslation(data.smsStatus)
                        )
                    }
                }

            } else {
                _forgotPassViewState.update {
                    it.copy(
                        requestErrorTitleId = R.string.error_occurred,
                        requestErrorId = R.string.generic_error
                    )
                }
            }
        })

    }

    // Clears the request error first, so an old server message disappears as soon as the user
    // edits the field.
    fun updatePhoneNumber(phoneNumber: String) {
        clearRequestError()

        _forgotPassViewState.update {
            it.copy(
                phoneNumber = phoneNumber
            )
        }

    }

    // Same as updatePhoneNumber, but for the email or username that the reset and change calls
    // send.
    fun updateResetCredentials(credentials: String) {
        clearRequestError()
        _forgotPassViewState.update {
            it.copy(
                resetCredentials = credentials
            )
        }
    }

    // Writes into the forgot-password errors map, which containsUnfixedErrors checks.
    fun validateOtpCodeForgotPass(otpCode: String) {
        val newErrors = _forgotPassViewState.value.errors.toMutableMap()
        newErrors["otp_code"] = listOf(
            InputFieldError(
                isError = !isOTPCodeValid(otpCode),
                errorMessage = R.string.invalid_otp_code,
            ),
        )
        _forgotPassViewState.update { it.copy(errors = newErrors) }
    }

    // Each password rule gets its own entry in the list, so every failing rule is flagged on its
    // own. When both passwords match, an empty list is stored, which containsUnfixedErrors treats
    // as having no error.
    fun validateNewPasswords(newPassword: String, passwordRepeat: String) {
        val newErrors = _forgotPassViewState.value.errors.toMutableMap()
        newErrors["password"] = listOf(
            InputFieldError(
                isError = !passwordContainCapitalSpecial(newPassword),
                errorMessage = R.string.password_capital_special,
            ),
            InputFieldError(
                isError = !passwordContainSmallNumber(newPassword),
                errorMessage = R.string.password_small_number,
            ),
            InputFieldError(
                isError = !passwordCount(newPassword),
                errorMessage = R.string.password_length,
            ),
        )
        if (newPassword != passwordRepeat) {
            newErrors["password_repeat"] = listOf(
                InputFieldError(
                    isError = true,
                    errorMessage = R.string.password_not_matching,
                ),
            )
        } else {
            newErrors["password_repeat"] = listOf()
        }

        _forgotPassViewState.update { it.copy(errors = newErrors) }
    }

    // Overwrites every listed field on each call, so any argument left at its default clears what
    // an earlier failure set. A call with no arguments, as for TERMS_NOT_ACCEPTED, just stops the
    // spinner and clears all error state. inProgress is cleared on every call.
    internal fun setLoginViewStateError(
        isExcluded: Boolean = false,
        excludedUntil: String = "",
        userJwtFromExclude: String? = null,
        errorTitleId: Int = 0,
        errorMessageId: Int = 0,
        sourceOfPropertyAuthKey: String? = null,
        sourceOfPropertyStep: DialogState = DialogState.NONE,
        showEmailNotVerifiedDialog: Boolean = false,
        showUserNotVerifiedDialog: UserVerificationData? = null,
        unverifiedEmail: String = "",
    ) {
        _loginViewState.update {
            it.copy(
                inProgress = false,
                excludedUntil = excludedUntil,
                errorMessageId = errorMessageId,
                isExcluded = isExcluded,
                userJwtFromExclude = userJwtFromExclude,
                errorTitleId = errorTitleId,
                sourceOfPropertyAuthKey = sourceOfPropertyAuthKey,
                sourceOfPropertyStep = sourceOfPropertyStep,
                showEmailNotVerifiedDialog = showEmailNotVerifiedDialog,
                showUserNotVerifiedDialog = showUserNotVerifiedDialog,
                unverifiedEmail = unverifiedEmail
            )
        }
    }

    // Returns true when no field has an active error and false as soon as any flag is set. For
    // example, a password entry of three errors with one flag true gives false, and an empty map
    // gives true.
    fun containsUnfixedErrors(): Boolean {
        val unfixedRequiredErrors =
            _forgotPassViewState.value.errors.filterValues { errors ->
                errors.any { it.isError }
            }
        return unfixedRequiredErrors.isEmpty()
    }


    // Ends the reset flow by clearing the step and requiring a new captcha. The typed credentials
    // and phone number are kept.
    fun dismissSuccessChangePassword() {
        _forgotPassViewState.update {
            it.copy(
                forgotPasswordStep = null,
                notRobot = notRobotDefault,
                captcha = captchaDefault,
                requestErrorTitleId = 0,
                requestErrorId = 0,
            )
        }
    }

    fun updateOTPDialogs(dialog: PhoneChangeStep?) {
        _otpActivationViewState.update {
            it.copy(
                otpDialog = dialog
            )
        }
    }

    fun updateNavigateBack(navigateBack: Boolean) {
        _loginViewState.update {
            it.copy(
                navigateBack = navigateBack
            )
        }
    }

    // Runs the analytics update with no result handler, so its outcome never reaches any state.
    fun updateFingerprint() {
        execute(block = {
            updateAnalyticsDataUseCase.execute()
        })
    }

    fun clearOTPState() {
        _forgotPassViewState.update {
            it.copy(
                otpSentSuccessfully = false
            )
        }
    }

    fun clearForgotPasswordStates() {
        _forgotPassViewState.update {
            it.copy(
                forgotPasswordStep = null
            )
        }
    }

    fun clearSmsStatus() {
        _forgotPassViewState.update {
            it.copy(
                smsStatus = null
            )
        }
    }

    fun clearRequestError() {
        _forgotPassViewState.update {
            it.copy(
                requestErrorTitleId = 0,
                requestErrorId = 0,
            )
        }
    }

    // Starts navigation and stops asking for political data again.
    fun askedForPoliticalData() {
        _loginViewState.update {
            it.copy(navigateBack = true, askForPoliticalDataAgain = false)
        }
    }

    // Clears both the robot check and the token, so the next reset request needs a new captcha.
    fun captchaFailure() {
        _forgotPassViewState.update {
            it.copy(
                notRobot = notRobotDefault,
                captcha = captchaDefault
            )
        }

    }

    fun updateKey(key: String) {
        _forgotPassViewState.update {
            it.copy(
                captcha = key
            )
        }
    }

    // Writes the same captcha field as updateKey.
    fun updateCaptcha(tokenResult: String) {
        _forgotPassViewState.update { state ->
            state.copy(
                captcha = tokenResult
            )
        }
    }

}
