/*
 * Performs one login attempt for LogInViewModel: it resolves a location, authenticates, and writes
 * the outcome straight into the model's internal state flows. Failures are logged and then mapped,
 * error by error, to dialogs or messages; exclusion is handled per groupation. On success it may
 * first run a verification flow. It then stores the user, registers the member id with push,
 * analytics and topic services, optionally saves credentials, and picks the next screen. The
 * exclusion branch reads whatever groupationId the model holds at that moment.
 */
package com.cydedor.commonui.ui.screens.account.login

import android.content.Context
import com.microsoft.clarity.Clarity
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.locationUtils.LocationHelper
import com.cydedor.commonui.ui.utils.help.isEmailValid
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.UIErrorPayload
import com.cydedor.data.repository.location.toMozzartLocation
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.user.UserFetchParams
import com.cydedor.data.repository.user.toLegacyUserData
import com.cydedor.data.repository.usercredentials.UserCredentialsData
import com.cydedor.data.repository.verification.data.UserVerificationData
import com.cydedor.data.repository.verification.data.VerificationStatus
import com.cydedor.data.service.Result
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.update

/**
 * loginUser passes its arguments in this order, so login receives the typed email or username,
 * accountId the user origin, and deviceId the fingerprint.
 */
internal class LoginUserFlow(
    private val model: LogInViewModel,
    private val helper: LocationHelper?,
    private val login: String,
    private val accountId: String,
    private val password: String,
    private val deviceId: String,
    private val context: Context,
    private val rememberCredentials: Boolean
) {
    suspend fun run() {
        val location = model.obtainUserLocation(helper)

        val userParams = UserFetchParams(
            credentials = login,
            userOrigin = accountId,
            password = password,
            fingerprint = deviceId,
            location = location?.toMozzartLocation()
        )

        // Exactly one of the two handlers below runs for each attempt.
        val result = model.authenticateUserUseCase.execute(userParams)
        if (!result.isSuccess) {
            handleFailure(result.error)
        } else {
            handleSuccess(result.data)
        }
    }

    /**
     * Logs the failure before mapping it, so every error is recorded, including the cases that
     * show no error text.
     */
    private suspend fun handleFailure(uiError: UIError) {
        model.logLoginFail(uiError, login)

        when (uiError) {
            is UIError.NetworkError -> {
                when (uiError.errorType) {
                    // An account not verified by SMS gets no error text. Instead the change-phone
                    // dialog opens with the typed login as its phone number.
                    NetworkErrorType.NOT_ALLOWED_SMS -> {
                        model.setLoginViewStateError()

                        model._otpActivationViewState.update { state ->
                            state.copy(
                                otpDialog = PhoneChangeStep.CHANGE_PHONE,
                                phoneNumber = login
                            )
                        }
                    }

                    NetworkErrorType.NOT_ALLOWED_EMAIL -> model.setLoginViewStateError(showEmailNotVerifiedDialog = true, unverifiedEmail = (uiError.payload as UIErrorPayload.EmailNotAllowedPayload).email)

                    NetworkErrorType.API_AUTHENTICATION -> model.setLoginViewStateError(errorTitleId = StringResources.error_occurred, errorMessageId = StringResources.wrong_username_or_password)

                    NetworkErrorType.WRONG_GROUPATION -> model.setLoginViewStateError(errorTitleId = StringResources.error_occurred, errorMessageId = StringResources.wrong_groupation_error)

                    NetworkErrorType.TERMS_NOT_ACCEPTED -> model.setLoginViewStateError()

                    // Risky users receive the authentication key that the source of property form
                    // needs, and start at its info dialog.
                    NetworkErrorType.RISKY_USER -> {
                        val payload = uiError.payload as UIErrorPayload.RiskyUserPayload
                        model.setLoginViewStateError(sourceOfPropertyAuthKey = payload.authenticationKey, sourceOfPropertyStep = DialogState.INFO_DIALOG)
                    }

                    NetworkErrorType.USER_SELF_EXCLUDED -> model.setLoginViewStateError(showUserNotVerifiedDialog = UserVerificationData(VerificationStatus.EXCLUDED))

                    NetworkErrorType.OIB_EXCLUDED -> model.setLoginViewStateError(errorTitleId = StringResources.error_occurred, errorMessageId = StringResources.oib_excluded_error)

                    // Groupation 1 shows a locked account and keeps the JWT for restoreAccount.
                    // Groupation 8 opens the exclusion panel without touching login state, so
                    // inProgress stays set until updateCurrentStep runs. Every other groupation
                    // shows either a dated or a permanent exclusion message, and both keep the
                    // JWT.
                    NetworkErrorType.USER_EXCLUDED -> {
                        val payload = uiError.payload as UIErrorPayload.UserExcludedPayload
                        val groupationId = model._loginViewState.value.groupationId
                        val jwt = payload.jwt
                        when (groupationId) {
                            1 -> model.setLoginViewStateError(
                                userJwtFromExclude = jwt,
                                errorTitleId = StringResources.locked_account
                            )

                            8 -> {
                                model._excludedDialogViewState.update { state ->
                                    state.copy(
                                        step = PanelState.START,
                                        excludedUntil = payload.formattedExclusionTime,
                                        diff = payload.exclusionTime
                                    )
                                }
                            }

                            else -> {
                                when (payload.isPermanentlyExcluded) {
                                    false -> {
                                        model.setLoginViewStateError(
                                            isExcluded = true,
                                            userJwtFromExclude = jwt,
                                            errorTitleId = StringResources.error_occurred,
                                            errorMessageId = StringResources.excluded_account_until,
                                            excludedUntil = payload.formattedExclusionTime
                                        )
                                    }

                                    true -> {
                                        model.setLoginViewStateError(
                                            userJwtFromExclude = jwt,
                                            errorTitleId = StringResources.error_occurred,
                                            errorMessageId = StringResources.exclude_permanently
                                        )
                                    }
                                }
                            }
                        }
                    }

                    else -> model.setLoginViewStateError(errorTitleId = StringResources.error_occurred, errorMessageId = StringResources.generic_error_login)
                }
            }

            is UIError.DataSourceError -> model.setLoginViewStateError(errorTitleId = StringResources.error_occurred, errorMessageId = StringResources.generic_error_login)

            UIError.UnknownError -> model.setLoginViewStateError(errorTitleId = StringResources.error_occurred, errorMessageId = StringResources.generic_error_login)
        }
    }

    private suspend fun handleSuccess(userData: UserData) {
        // A member id of -1 runs the blinking verification flow first
        if (userData.lcMemberId == -1L) {
            val verificationResult = model.handleBlinkingVerificationFlowUseCase.execute()

            // A failed verification call still produces a dialog, with ERROR as its status.
            val blinkingFlowData = if (verificationResult.isSuccess) {
                verificationResult.data
            } else {
                UserVerificationData(VerificationStatus.ERROR)
            }

            model._loginViewState.update { it.copy(showUserNotVerifiedDialog = blinkingFlowData) }
        }

        // Stores the user and stops the spinner before the registrations below run.
        model._loginViewState.update { state ->
            state.copy(user = userData, inProgress = false)
        }

        model.updateFingerprint()

        // The push service login uses the member id as its external id, and runs only once the
        // push SDK is initialised.
        if (OneSignal.isInitialized) {
            OneSignal.login(userData.lcMemberId.toString())
        }

        Clarity.setCustomUserId("${userData.lcMemberId}")

        // Registers topics for the identity number and the member id, dropping whichever of them
        // is null.
        TopicRegistrationService.startMultipleTopicService(
            context,
            ArrayList(listOfNotNull(userData.userIdentityNumber, userData.lcMemberId?.toString()))
        )

        model.logLoginSuccess(userData.toLegacyUserData())

        // Stores the typed login when it is a valid email and the account email otherwise,
        // together with the username and password. Both stores receive the same data.
        if (rememberCredentials) {
            val loginToStore =
                if (login.isEmailValid()) login else userData.email

            val userCredentialsData = UserCredentialsData(
                loginToStore,
                userData.username,
                password
            )

            model.saveUserCredentialsUseCase.execute(userCredentialsData)

            // Credentials are stored through the legacy storage as well.
            model.saveUserCredentialsLegacyUseCase.execute(userCredentialsData)
        }

        // Picks the next screen. A pending STATEMENT_NEEDED status wins. Next, a verification
        // dialog set above blocks navigation. Otherwise the screen navigates back.
        model._loginViewState.update { state ->
            when {
                userData.riskyPlayerStatus == "STATEMENT_NEEDED" -> {
                    state.copy(sourceOfPropertyStep = DialogState.INFO_DIALOG)
                }

                model._loginViewState.value.showUserNotVerifiedDialog != null -> {
                    state.copy(
                        navigateBack = false,
                        showUserNotVerifiedDialog = model._loginViewState.value.showUserNotVerifiedDialog
                    )
                }

                else -> {
                    val eligibility = userData.askForPoliticalDataAgain
                    state.copy(
                        navigateBack = true,
                    )
                }
            }
        }
    }
}
