/*
 * Runs a multi-step account registration form. All screen state lives in one StateFlow of
 * RegistrationViewState. Option lists (cities, countries, phone prefix, political-exposure
 * questions, legal config) load when the view model is created, and the state is rewritten as each
 * field changes. Most field updaters go through updateField, which stores the value, adds or
 * removes an entry in inputErrors and recomputes the per-step validations that gate register and
 * forward jumps. Leaving the last step calls register, and handleRegistrationResponse maps the
 * server status to field errors, a jump back to the affected step, or an SMS verification dialog.
 * changePhone, resendSMS and verifyCode then drive the SMS code flow, and metric events record
 * each outcome.
 */
package com.cydedor.commonui.ui.screens.account.registration.viewModel

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.login.InputFieldError
import com.cydedor.commonui.ui.screens.account.login.getVerificationSuccessMsg
import com.cydedor.commonui.ui.screens.account.registration.getRegisterErrorRes
import com.cydedor.commonui.ui.screens.account.registration.steps.RegistrationDirection
import com.cydedor.commonui.ui.screens.account.registration.steps.RegistrationStepGroup
import com.cydedor.commonui.ui.screens.account.registration.steps.RegistrationStepType
import com.cydedor.commonui.ui.screens.account.registration.steps.StepValidation
import com.cydedor.commonui.ui.screens.account.registration.steps.registrationBosniaSteps
import com.cydedor.commonui.ui.screens.account.registration.validateRegistrationStep
import com.cydedor.commonui.ui.screens.account.registration.views.dateFormatter
import com.cydedor.commonui.ui.utils.PhoneValidation
import com.cydedor.commonui.ui.utils.formatPhoneNumber
import com.cydedor.commonui.ui.utils.getTranslation
import com.cydedor.commonui.ui.utils.identificationNumberMatchesBirthDate
import com.cydedor.commonui.ui.utils.isDocumentAllNumbers
import com.cydedor.commonui.ui.utils.isDocumentLengthValid
import com.cydedor.commonui.ui.utils.isEmailValid
import com.cydedor.commonui.ui.utils.isOTPCodeValid
import com.cydedor.commonui.ui.utils.isUsernameValid
import com.cydedor.commonui.ui.utils.passwordContainCapitalSpecial
import com.cydedor.commonui.ui.utils.passwordContainSmallNumber
import com.cydedor.commonui.ui.utils.passwordCount
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.metrics.MetricType
import com.cydedor.data.repository.banner.BannerFetchParams
import com.cydedor.data.repository.registration.SmsMessagePurpose
import com.cydedor.data.repository.registration.data.SendVerificationSmsParams
import com.cydedor.data.repository.registration.data.VerifyCodeParams
import com.cydedor.data.repository.registration.data.info.CityData
import com.cydedor.data.repository.registration.data.info.CountryData
import com.cydedor.data.repository.registration.data.info.IDTypeData
import com.cydedor.data.repository.registration.data.info.PoliticalAnswerData
import com.cydedor.data.repository.registration.data.info.PoliticalQuestionData
import com.cydedor.data.repository.registration.data.registration.RegistrationData
import com.cydedor.data.repository.registration.data.registration.SecretQuestion
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BannersConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData
import com.cydedor.data.repository.registration.data.registration.RegisterUserQuery
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.model.registration.register.RegisterUserResponse
import com.cydedor.data.usecase.banner.GetBannersUseCase
import com.cydedor.data.usecase.registration.changePhone.SendVerificationSmsUseCase
import com.cydedor.data.usecase.registration.info.GetCitiesOptionsUseCase
import com.cydedor.data.usecase.registration.info.GetCountryOptionsUseCase
import com.cydedor.data.usecase.registration.info.GetPhonePrefixOptionsUseCase
import com.cydedor.data.usecase.registration.info.GetPoliticalQuestionsUseCase
import com.cydedor.data.usecase.registration.register.RegisterUserUseCase
import com.cydedor.data.usecase.registration.verifyCode.VerifyCodeUseCase
import com.cydedor.data.usecase.remoteConfig.GetBannersConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetLegalConfigUseCase
import com.cydedor.data.utility.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.util.Calendar
import javax.inject.Inject

/**
 * Remote calls go through BaseViewModel.execute. It takes a block, an optional blockOnMain that
 * receives the block's Result, and an optional errHandler for thrown exceptions. The dispatcher
 * injected with IoDispatcher is handed to that base class.
 */
@HiltViewModel
internal class RegistrationViewModel @Inject constructor(
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher,
    private val resourceProvider: ResourceProvider,
    private val getCountryOptionsUseCase: GetCountryOptionsUseCase,
    private val getBannersConfigUseCase: GetBannersConfigUseCase,
    private val getLegalConfigUseCase: GetLegalConfigUseCase,
    private val getBannersUseCase: GetBannersUseCase,
    internal val registerUserUseCase: RegisterUserUseCase,
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val sendVerificationSmsUseCase: SendVerificationSmsUseCase,
    private val getCitiesOptionsUseCase: GetCitiesOptionsUseCase,
    private val getPhonePrefixOptionsUseCase: GetPhonePrefixOptionsUseCase,
    private val getPoliticalQuestionsUseCase: GetPoliticalQuestionsUseCase
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Every method changes this only through update with copy, so each change replaces the whole
     * state object and collectors always see one complete snapshot.
     */
    private val _registrationViewState = MutableStateFlow(RegistrationViewState())
    /**
     * Exposed read-only so screens cannot write state except through the public methods below.
     */
    val registrationViewState: StateFlow<RegistrationViewState>
        get() = _registrationViewState

    /**
     * Step data is written before any loader starts, so currentRegistrationStep and the
     * validations list already exist when the first result arrives. stepsList[0] requires the step
     * list to be non-empty.
     */
    init {
        val stepsList = registrationBosniaSteps
        _registrationViewState.update {
            it.copy(
                registrationStepsList = stepsList,
                currentRegistrationStep = stepsList[0],
                registrationStepsValidations = stepsList.map {
                    // One StepValidation per step, in the same order as the step list.
                    // updateRegistrationStep and clearRegisterState rely on this positional
                    // alignment.
                    StepValidation(
                        stepName = it.step.toString()
                    )
                }
            )
        }

        // getCities, getPhonePrefix, getCountries, getLegalInfo and the fetch inside
        // getPoliticalQuestionsList run through execute. getTypeOfIds and the question built by
        // getPepList are written at once from string resources.
        getCities()
        getPhonePrefix()
        getPoliticalQuestionsList()
        getCountries()
        getTypeOfIds()
        getLegalInfo()
    }

    /**
     * Sends the user back to the first step that has a group whose errorType equals fieldName, and
     * marks that step's validation invalid. register then refuses to submit, and
     * updateRegistrationStep refuses forward jumps from that step, until an edit revalidates it.
     * If no group matches, the state is left unchanged. Example: a server phone error moves the
     * form to the step holding the group with errorType "phone".
     */
    private fun blockStepByErrorCode(fieldName: String) {
        val errorStep = _registrationViewState.value.registrationStepsList.find { step ->
            step.stepsList.any { group -> group.errorType == fieldName }
        }

        if (errorStep != null) {
            _registrationViewState.update { state ->
                val updatedValidations = state.registrationStepsValidations.map { validation ->
                    if (validation.stepName == errorStep.step.name) {
                        validation.copy(isValid = false)
                    } else {
                        validation
                    }
                }

                state.copy(
                    currentRegistrationStep = errorStep,
                    registrationStepsValidations = updatedValidations
                )
            }
        }
    }


    /**
     * Evaluated on each read from the current state, so it follows changeStep without being
     * collected.
     */
    val isLastStep: Boolean
        get() = _registrationViewState.value.currentRegistrationStep ==
                _registrationViewState.value.registrationStepsList.lastOrNull()

    /**
     * True right after init and after clearRegisterState, since both point currentRegistrationStep
     * at index 0.
     */
    val isFirstStep: Boolean
        get() = _registrationViewState.value.currentRegistrationStep ==
                _registrationViewState.value.registrationStepsList.firstOrNull()


    /**
     * Sends an activation SMS for the current username to phone, normalised with the stored
     * phonePrefix by formatPhoneNumber. Username and prefix are read before the request starts, so
     * edits made while it runs do not affect it. With sendAgain true, a successful send only
     * raises otpSentSuccessfully. Otherwise it opens the SMS verification dialog and stores the
     * new phone.
     */
    fun changePhone(phone: String, sendAgain: Boolean = false) {
        val username = _registrationViewState.value.registrationInfo.username
        val formattedPhone = formatPhoneNumber(phone, _registrationViewState.value.phonePrefix)

        // A thrown exception and a non-success Result both end in generic_error; only a success
        // Result is inspected further.
        execute(errHandler = { it ->
            it.printStackTrace()
            _registrationViewState.update { state ->
                state.copy(
                    errorRes = Pair(null, StringResources.generic_error)
                )
            }
        }, block = {
            sendVerificationSmsUseCase.execute(
                SendVerificationSmsParams(
                    phone = formattedPhone,
                    username = username,
                    smsMessagePurpose = SmsMessagePurpose.ACTIVATION.code
                )
            )
        }, blockOnMain = {
            if (it.isSuccess()) {
                // The success payload is a status string. "OK" means the SMS was sent, the listed
                // codes are shown through getTranslation, and any other value falls back to
                // resend_sms_error.
                when (it.data as String?) {
                    "OK" -> {
                        // A resend keeps the dialog that is already open and only signals that a
                        // new code went out.
                        if (sendAgain) {
                            _registrationViewState.update { state ->
                                state.copy(
                                    otpSentSuccessfully = true
                                )
                            }
                            // Leaves only the blockOnMain lambda, skipping the dialog and the
                            // phone update used for a first send.
                            return@execute
                        } else {
                            // Clearing errorRes here removes any earlier SMS error before the
                            // verification dialog appears.
                            _registrationViewState.update { state ->
                                state.copy(
                                    registrationSerbiaDialogs = RegistrationDialog.SMS_VERIFICATION_DIALOG,
                                    errorRes = Pair(null, null)
                                )
                            }
                            // Stored through updatePhone with no step, so PhoneValidation still
                            // sets or clears the "phone" error even though the SMS was accepted.
                            updatePhone(phone)
                        }
                    }

                    "INVALID_PHONE_NUMBER_FORMAT",
                    "PHONE_NUMBER_ALREADY_EXIST",
                    "INVALID_OTP_CODE",
                    "MAX_VERIFICATION_ATTEMPTS_REACHED",
                    "",
                    "PHONE_NUMBER_NOT_UNIQUE" -> {
                        // The status code itself is the translation key, so the user sees the
                        // message for that specific code.
                        _registrationViewState.update { state ->
                            state.copy(
                                errorRes = Pair(
                                    null,
                                    getTranslation(
                                        it.data as String
                                    )
                                )
                            )
                        }
                    }

                    else -> {
                        // Any status outside the known set, including a null payload, gets the
                        // generic resend message.
                        _registrationViewState.update { state ->
                            state.copy(
                                errorRes = Pair(null, StringResources.resend_sms_error)
                            )
                        }
                    }
                }
            } else {
                // A non-success Result carries no status string, so only the generic error is
                // shown.
                _registrationViewState.update { state ->
                    state.copy(
                        errorRes = Pair(null, StringResources.generic_error)
                    )
                }
            }
        })
    }

    /**
     * A failed result leaves the previous cities untouched.
     */
    private fun getCities() {
        execute(block = {
            getCitiesOptionsUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess()) {
                // A payload that is not a List becomes an empty list instead of failing.
                _registrationViewState.update { state ->
                    state.copy(
                        cities = it.data as? List<CityData> ?: emptyList()
                    )
                }
            }
        })
    }

    /**
     * Same pattern as getCities, applied to the country options.
     */
    private fun getCountries() {
        execute(block = {
            getCountryOptionsUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess()) {
                _registrationViewState.update { state ->
                    state.copy(
                        countries = it.data as? List<CountryData> ?: emptyList()
                    )
                }
            }
        })
    }

    /**
     * Stores the legal config, or null when the payload has another type. A failure keeps the old
     * value.
     */
    private fun getLegalInfo() {
        execute(block = {
            getLegalConfigUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess()) {
                _registrationViewState.update { state ->
                    state.copy(
                        legalInfo = it.data as? LegalConfigData
                    )
                }
            }
        })
    }

    /**
     * Builds the main politically-exposed-person question locally, with no network call. The
     * question has id 0; answer 0 is the not-engaged status and answer 1 the engaged status, both
     * labelled from string resources.
     */
    private fun getPepList() {
        val description =
            resourceProvider.getString(StringResources.are_you_politically_exposed)
        val options = listOf(
            PoliticalAnswerData(
                0,
                resourceProvider.getString(StringResources.not_engaged_status),
                0
            ),
            PoliticalAnswerData(
                1,
                resourceProvider.getString(StringResources.engaged_status),
                1
            )
        )

        // The answer ids double as their order in the options list.
        _registrationViewState.update { it.copy(pepQuestionData = PoliticalQuestionData(0, description, options)) }
    }

    private fun getPhonePrefix() {
        execute(block = {
            getPhonePrefixOptionsUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess()) {
                // showPrefix turns true only after a successful load. The prefix later feeds
                // formatPhoneNumber in changePhone and in the OK registration path.
                _registrationViewState.update { state ->
                    state.copy(
                        phonePrefix = it.data as String,
                        showPrefix = true
                    )
                }
            }
        })
    }

    private fun getPoliticalQuestionsList() {
        // The local question is set first, so pepQuestionData exists even if the remote fetch
        // fails.
        getPepList()

        execute(block = {
            getPoliticalQuestionsUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess()) {
                // The first three entries are taken by position as the three follow-up questions;
                // any of them may be null.
                val questions = it.data as List<PoliticalQuestionData?>
                _registrationViewState.update { state ->
                    state.copy(
                        pepQuestionData1 = questions[0],
                        pepQuestionData2 = questions[1],
                        pepQuestionData3 = questions[2]
                    )
                }
            }
        })
    }

    /**
     * The ID document choices are fixed: id 0 for the identity card and id 1 for the passport.
     */
    private fun getTypeOfIds() {
        _registrationViewState.update {
            it.copy(
                typeOfIds = listOf(
                    IDTypeData(
                        0,
                        resourceProvider.getString(StringResources.id_card)
                    ),
                    IDTypeData(
                        1,
                        resourceProvider.getString(StringResources.passport)
                    )
                )
            )
        }
    }

    /**
     * Maps the server status of a registration attempt onto the state. A null status shows the
     * error from getRegisterErrorRes and returns without logging an outcome. OK opens the SMS
     * verification dialog and sends the activation SMS. Field-specific codes put a translated
     * error on that field and jump back to its step. Other codes only show an error. Each failure
     * path resets notRobot to false, so the robot check reads as unconfirmed again.
     */
    internal suspend fun handleRegistrationResponse(response: RegisterUserResponse) {
        val status = response.status
        if (status == null) {
            _registrationViewState.update { state ->
                state.copy(
                    registrationInfo = state.registrationInfo.copy(notRobot = false),
                    errorRes = getRegisterErrorRes(response.status)
                )
            }
            return
        }
        // Statuses are matched as strings against the RegistrationErrorCode codes.
        when (status) {
            // The dialog is opened before the SMS request, so it is already visible while the send
            // runs. The SMS Result is not examined here.
            RegistrationErrorCode.OK_RESPONSE.code -> {
                _registrationViewState.update { state ->
                    state.copy(
                        errorRes = Pair(null, null),
                        registrationSerbiaDialogs = RegistrationDialog.SMS_VERIFICATION_DIALOG
                    )
                }
                // Phone and username are read from the state at this moment, and the phone is
                // formatted with the stored phonePrefix, as changePhone does.
                val state = _registrationViewState.value.registrationInfo
                sendVerificationSmsUseCase.execute(
                    SendVerificationSmsParams(
                        phone = formatPhoneNumber(state.phone, _registrationViewState.value.phonePrefix),
                        username = state.username,
                        smsMessagePurpose = SmsMessagePurpose.ACTIVATION.code
                    )
                )
            }

            // Identity-number codes store their error under "jmbg", the same key
            // updateIdentificationNumber uses. The next edit of that field therefore replaces or
            // clears it.
            RegistrationErrorCode.IDENTITY_NUMBER_VALIDATION.code,
            RegistrationErrorCode.IDENTITY_NUMBER_EXISTS.code,
            RegistrationErrorCode.IDENTITY_NUMBER_AGE_NOT_VALID.code -> {
                // A registration_failed event is sent only for field-specific codes. The else
                // branch relies on logRegistrationOutcome alone.
                MetricEmitter.logMetricEvent(
                    MetricEvent.Builder()
                        .key("registration_failed")
                        .withAttribute("Error", status)
                )
                _registrationViewState.update { state ->
                    val errors = state.inputErrors.toMutableMap()
                    // Replaces any existing error list for the key with one error whose text is
                    // the translated status.
                    errors["jmbg"] = listOf(
                        InputFieldError(
                            isError = true,
                            errorMessage = getTranslation(status)
                        )
                    )
                    state.copy(
                        registrationInfo = state.registrationInfo.copy(notRobot = false),
                        inputErrors = errors,
                        errorRes = getRegisterErrorRes(response.status)
                    )
                }
                // Runs after the error is stored. It moves currentRegistrationStep to the step
                // that owns this field and marks that step invalid.
                blockStepByErrorCode("jmbg")
            }

            // Phone codes store their error under "phone", matching the key updatePhone writes.
            RegistrationErrorCode.INVALID_PHONE_NUMBER_FORMAT.code,
            RegistrationErrorCode.PHONE_NUMBER_EXISTS.code,
            RegistrationErrorCode.INVALID_PHONE_NUMBER.code,
            RegistrationErrorCode.PHONE_NUMBER_NOT_UNIQUE.code,
            RegistrationErrorCode.PHONE_NUMBER_ALREADY_EXIST.code -> {
                MetricEmitter.logMetricEvent(
                    MetricEvent.Builder()
                        .key("registration_failed")
                        .withAttribute("Error", status)
                )
                _registrationViewState.update { state ->
                    val errors = state.inputErrors.toMutableMap()
                    errors["phone"] = listOf(
                        InputFieldError(
                            isError = true,
                            errorMessage = getTranslation(status)
                        )
                    )
                    state.copy(
                        registrationInfo = state.registrationInfo.copy(notRobot = false),
                        inputErrors = errors,
                        errorRes = getRegisterErrorRes(response.status)
                    )
                }
                blockStepByErrorCode("phone")
            }

            // Both email codes store their error under "email", which updateEmail clears or
            // rewrites on the next edit.
            RegistrationErrorCode.EMAIL_TAKEN.code,
            RegistrationErrorCode.EMAIL_TAKEN_RESPONSE.code -> {
                MetricEmitter.logMetricEvent(
                    MetricEvent.Builder()
                        .key("registration_failed")
                        .withAttribute("Error", status)
                )
                _registrationViewState.update { state ->
                    val errors = state.inputErrors.toMutableMap()
                    errors["email"] = listOf(
                        InputFieldError(
                            isError = true,
                            errorMessage = getTranslation(status)
                        )
                    )
                    state.copy(
                        registrationInfo = state.registrationInfo.copy(notRobot = false),
                        inputErrors = errors,
                        errorRes = getRegisterErrorRes(response.status)
                    )
                }
                blockStepByErrorCode("email")
            }

            // Username codes store their error under "username", matching updateUsername.
            RegistrationErrorCode.USERNAME_INVALID_RESPONSE.code,
            RegistrationErrorCode.USERNAME_TAKEN.code,
            RegistrationErrorCode.USERNAME_TAKEN_RESPONSE.code -> {
                MetricEmitter.logMetricEvent(
                    MetricEvent.Builder()
                        .key("registration_failed")
                        .withAttribute("Error", status)
                )
                _registrationViewState.update { state ->
                    val errors = state.inputErrors.toMutableMap()
                    errors["username"] = listOf(
                        InputFieldError(
                            isError = true,
                            errorMessage = getTranslation(status)
                        )
                    )
                    state.copy(
                        registrationInfo = state.registrationInfo.copy(notRobot = false),
                        inputErrors = errors,
                        errorRes = getRegisterErrorRes(response.status)
                    )
                }
                blockStepByErrorCode("username")
            }

            // updatePassword normally keeps three rule entries under "password". This replaces
            // them with the single server message until the next password edit.
            RegistrationErrorCode.PASSWORD_USERNAME_MATCH_RESPONSE.code -> {
                MetricEmitter.logMetricEvent(
                    MetricEvent.Builder()
                        .key("registration_failed")
                        .withAttribute("Error", status)
                )
                _registrationViewState.update { state ->
                    val errors = state.inputErrors.toMutableMap()
                    errors["password"] = listOf(
                        InputFieldError(
                            isError = true,
                            errorMessage = getTranslation(status)
                        )
                    )
                    state.copy(
                        registrationInfo = state.registrationInfo.copy(notRobot = false),
                        inputErrors = errors,
                        errorRes = getRegisterErrorRes(response.status)
                    )
                }
                blockStepByErrorCode("password")
            }

            else -> {
                // Unmapped statuses leave inputErrors and the current step alone and only surface
                // getRegisterErrorRes(status).
                _registrationViewState.update { state ->
                    state.copy(
                        registrationInfo = state.registrationInfo.copy(notRobot = false),
                        errorRes = getRegisterErrorRes(status)
                    )
                }
            }
        }
        // Reached for every non-null status, success included, because the null case returned
        // early.
        logRegistrationOutcome(status)
    }

    /**
     * Sends an otp_activation GTM event. Only the exact string "OK" counts as success; any other
     * value is sent as err_reason. The username is attached only when it is not blank.
     */
    private fun logOTPActivationOutcome(response: String) {
        val username = _registrationViewState.value.registrationInfo.username

        if (response == "OK") {
            val eventBuilder = MetricEvent.Builder()
                .key("otp_activation")
                .withAttribute("outcome", "success")

            if (username.isNotBlank()) {
                eventBuilder.withAttribute("username", username)
            }

            MetricEmitter.logMetricEvent(eventBuilder, MetricType.GTM)
        } else {
            val eventBuilder = MetricEvent.Builder()
                .key("otp_activation")
                .withAttribute("outcome", "fail")
                .withAttribute("err_reason", response)

            if (username.isNotBlank()) {
                eventBuilder.withAttribute("username", username)
            }

            MetricEmitter.logMetricEvent(eventBuilder, MetricType.GTM)
        }
    }

    /**
     * Sends a registration GTM event stamped with the current time in milliseconds. Success means
     * the OK_RESPONSE code. Anything else becomes err_reason, including the "UNKNOWN_ERROR" passed
     * by register's error handler.
     */
    private fun logRegistrationOutcome(responseStatus: String) {
        val username = _registrationViewState.value.registrationInfo.username

        if (responseStatus == RegistrationErrorCode.OK_RESPONSE.code) {
            val eventBuilder = MetricEvent.Builder()
                .key("registration")
                .withAttribute("registration_time", Calendar.getInstance().timeInMillis)
                .withAttribute("outcome", "success")
                .withAttribute("affiliate_id", "")

            if (username.isNotBlank()) {
                eventBuilder.withAttribute("username", username)
            }

            MetricEmitter.logMetricEvent(eventBuilder, MetricType.GTM)
        } else {
            val eventBuilder = MetricEvent.Builder()
                .key("registration")
                .withAttribute("registration_time", Calendar.getInstance().timeInMillis)
                .withAttribute("outcome", "fail")
                .withAttribute("err_reason", responseStatus)
                .withAttribute("affiliate_id", "")

            if (username.isNotBlank()) {
                eventBuilder.withAttribute("username", username)
            }

            MetricEmitter.logMetricEvent(eventBuilder, MetricType.GTM)
        }
    }

    /**
     * Submits the registration with the captcha token and promo flag read from registrationInfo at
     * call time.
     */
    fun register() {
        // Any step still invalid stops submission silently, with no error shown. This includes a
        // step marked by blockStepByErrorCode.
        if (_registrationViewState.value.registrationStepsValidations.any { !it.isValid }) return
        val userData = _registrationViewState.value.registrationInfo
        val captcha = userData.captcha

        // An exception resets notRobot, shows error_occurred and logs the outcome as
        // UNKNOWN_ERROR, because handleRegistrationResponse never runs in that case.
        execute(errHandler = {
            _registrationViewState.update { state ->
                state.copy(
                    registrationInfo = state.registrationInfo.copy(notRobot = false),
                    errorRes = Pair(null, StringResources.error_occurred)
                )
            }
            logRegistrationOutcome("UNKNOWN_ERROR")
            it.printStackTrace()
        }, block = {
            handleRegistrationResponse(registerUserUseCase.execute(RegisterUserQuery(userData, captcha, userData.acceptedPromo)).data)
        })
    }

    /**
     * Checks the SMS code for username. Thrown exceptions show generic_error and log
     * UNKNOWN_ERROR.
     */
    fun verifyCode(username: String, code: String) {
        execute(errHandler = {
            it.printStackTrace()
            _registrationViewState.update { state ->
                state.copy(
                    errorRes = Pair(null, StringResources.generic_error)
                )
            }
            logOTPActivationOutcome("UNKNOWN_ERROR")
        }, block = {
            verifyCodeUseCase.execute(VerifyCodeParams(username, code))
        }, blockOnMain = {
            if (it.isSuccess()) {
                // Success sets verificationSuccess with its message and clears any shown error.
                _registrationViewState.update { state ->
                    state.copy(
                        verificationSuccess = true,
                        verificationSuccessMessage = getVerificationSuccessMsg(),
                        errorRes = Pair(null, null)
                    )
                }
            } else {
                // On failure the error message from the Result is used as the translation key.
                _registrationViewState.update { state ->
                    state.copy(
                        errorRes = Pair(
                            null,
                            getTranslation(it.error.errorMessage)
                        )
                    )
                }
            }
            logOTPActivationOutcome(if (it.isSuccess()) it.data as String else it.error.errorMessage)
        })
    }

    /**
     * Shared write path for most field updaters. fieldUpdater produces the new RegistrationData.
     * If both errorKey and errorMsg are given, a failed validationCheck stores one InputFieldError
     * with errorMsg and a passed check removes the key. If errorMsg is null, the key is removed
     * whatever validationCheck is. Example: updateEmail with a bad address stores email_not_valid
     * under "email", and a later valid address removes it.
     */
    private fun updateField(
        step: RegistrationStepType?,
        fieldUpdater: (RegistrationData) -> RegistrationData,
        errorKey: String? = null,
        validationCheck: Boolean = true,
        errorMsg: Int? = null
    ) {
        _registrationViewState.update { state ->
            val newData = fieldUpdater(state.registrationInfo)
            val newErrors = state.inputErrors.toMutableMap()

            if (errorKey != null && errorMsg != null) {
                if (!validationCheck) {
                    newErrors[errorKey] = listOf(InputFieldError(errorMessage = errorMsg))
                } else {
                    newErrors.remove(errorKey)
                }
            } else {
                errorKey?.let { newErrors.remove(it) }
            }

            // validateRegistrationStep runs on the copy that already holds the new data and
            // errors. All of this happens inside one update, so no other update can land between
            // the field write and the revalidation.
            state.copy(
                registrationInfo = newData,
                inputErrors = newErrors
            ).let {
                val newValidations = it.validateRegistrationStep(step)
                it.copy(registrationStepsValidations = newValidations)
            }
        }
    }

    /**
     * Jumps straight to a chosen step. Going back or staying put is always allowed. Going forward
     * is allowed only when the current step is valid, and only the current step is checked.
     * Example: on index 1 with a valid step, a tap on index 3 succeeds; with an invalid step it is
     * ignored.
     */
    fun updateRegistrationStep(step: RegistrationStepGroup) {
        val state = _registrationViewState.value
        val validations = state.registrationStepsValidations
        // indexOf uses equality. validations is indexed by position, matching the order set in
        // init.
        val currentIndex = state.registrationStepsList.indexOf(state.currentRegistrationStep)
        val targetIndex = state.registrationStepsList.indexOf(step)
        if (targetIndex <= currentIndex || validations[currentIndex].isValid) {
            _registrationViewState.update { it.copy(currentRegistrationStep = step) }
        }
    }

    /**
     * The date counts as valid when it parses and is no later than now minus 18 years. Unparsable
     * text or a null parse counts as invalid. The raw string is stored either way, with
     * invalid_age under "birth_date" when the check fails.
     */
    fun updateDateOfBirth(dateOfBirth: String, step: RegistrationStepType) {

        val isDateOfBirthValid = try {
            val formatter = dateFormatter
            val inputDate = formatter.parse(dateOfBirth)

            if (inputDate != null) {
                val calendar = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
                // Example: a birth date one day short of 18 years lies after calendar.time, so the
                // check fails.
                inputDate <= calendar.time
            } else false

        } catch (e: Exception) {
            false
        }

        updateField(step, {
            it.copy(birthDate = dateOfBirth)
        }, "birth_date", isDateOfBirthValid, StringResources.invalid_age)
    }

    /**
     * Stores the email and sets or clears email_not_valid under "email" from isEmailValid.
     */
    fun updateEmail(email: String, step: RegistrationStepType) {
        val isEmailValid = isEmailValid(email)
        updateField(step, { it.copy(email = email) }, "email", isEmailValid, StringResources.email_not_valid)
    }

    /**
     * step defaults to null because changePhone calls this without a step.
     */
    fun updatePhone(phone: String, step: RegistrationStepType? = null) {
        val isPhoneValid = PhoneValidation.isPhoneValid(phone)
        updateField(step, { it.copy(phone = phone) }, "phone", isPhoneValid, StringResources.phone_not_valid)
    }

    fun updateUsername(username: String, step: RegistrationStepType) {
        val isUsernameValid = isUsernameValid(username)
        updateField(step, { it.copy(username = username) }, "username", isUsernameValid, StringResources.username_not_valid)
    }

    /**
     * Does not use updateField. It always writes three entries under "password", one per rule,
     * each flagged isError when that rule fails. Example: a password that passes the
     * capital/special and small/number rules but fails the length rule gives flags false, false,
     * true, and showInputsWarning then returns true.
     */
    fun updatePassword(password: String, step: RegistrationStepType) {
        _registrationViewState.update { state ->
            val newErrors = state.inputErrors.toMutableMap()
            newErrors["password"] = listOf(
                InputFieldError(!passwordContainCapitalSpecial(password), StringResources.password_capital_special),
                InputFieldError(!passwordContainSmallNumber(password), StringResources.password_small_number),
                InputFieldError(!passwordCount(password), StringResources.password_length),
            )
            state.copy(
                registrationInfo = state.registrationInfo.copy(password = password),
                inputErrors = newErrors
            ).let {
                it.copy(registrationStepsValidations = it.validateRegistrationStep(step))
            }
        }
    }

    /**
     * Compares against the password argument passed in, not the stored one; only passwordRepeat is
     * written.
     */
    fun updateRepeatPassword(password: String, passwordRepeat: String, step: RegistrationStepType) {
        val isPasswordValid = password == passwordRepeat
        updateField(step, { it.copy(passwordRepeat = passwordRepeat) }, "password_repeat", isPasswordValid, StringResources.password_not_matching)
    }

    /**
     * With a null errorMsg, updateField removes the "country" key and leaves the rest to the step
     * revalidation. The same holds for city, address, citizenship, ID type, issuer, PEP, bank,
     * IBAN and OIB updates.
     */
    fun updateCountry(value: CountryData, step: RegistrationStepType) {
        val isCountryValid = value.name.isNotEmpty()
        updateField(step, { it.copy(country = value) }, "country", isCountryValid, null)
    }

    fun updateCity(value: String, step: RegistrationStepType) {
        val isCityValid = value.isNotBlank()
        updateField(step, { it.copy(city = value) }, "city", isCityValid, null)
    }

    fun updateAddress(address: String, step: RegistrationStepType?) {
        val isAddressValid = address.isNotBlank()
        updateField(step, { it.copy(address = address) }, "address", isAddressValid, null)
    }

    fun updateFirstName(firstName: String, step: RegistrationStepType) {
        val isFirstNameValid = firstName.isNotBlank()
        updateField(step, { it.copy(firstName = firstName) }, "first_name", isFirstNameValid, StringResources.error_field_empty)
    }

    fun updateLastName(lastName: String, step: RegistrationStepType) {
        val isLastNameValid = lastName.isNotBlank()
        updateField(step, { it.copy(lastName = lastName) }, "last_name", isLastNameValid, StringResources.error_field_empty)
    }

    fun updateCitizenship(value: String, step: RegistrationStepType) {
        val isCitizenshipValid = value.isNotBlank()
        updateField(step, { it.copy(citizenship = value) }, "citizenship", isCitizenshipValid, null)
    }

    fun updateIdType(value: IDTypeData, step: RegistrationStepType) {
        val isIdTypeValid = value.name.isNotBlank()
        updateField(step, { it.copy(idType = value) }, "id_type", isIdTypeValid, null)
    }

    fun updateIssuerCountry(value: String, step: RegistrationStepType) {
        val isIssuerCountryValid = value.isNotBlank()
        updateField(step, { it.copy(issuerCountry = value) }, "issuer_country", isIssuerCountryValid, null)
    }

    fun updateIssuerName(value: String, step: RegistrationStepType) {
        val isIssuerNameValid = value.isNotBlank()
        updateField(step, { it.copy(issuerName = value) }, "issuer_name", isIssuerNameValid, null)
    }

    fun updatePEP(value: PoliticalAnswerData, step: RegistrationStepType) {
        // A PEP answer counts as chosen when its translation text is not blank.
        val isPepValid = value.translation.isNotBlank()
        updateField(step, { it.copy(pep = value) }, "pep", isPepValid, null)
    }

    /**
     * Checks three rules: digits only, a match with the stored birth date, and the length check
     * against 13. The birth date is read from state, so the match uses whatever date was entered
     * earlier.
     */
    fun updateIdentificationNumber(identificationNumber: String, step: RegistrationStepType?) {
        val birthdate = _registrationViewState.value.registrationInfo.birthDate
        val isDocumentAllNumbers = isDocumentAllNumbers(identificationNumber)
        val matchedPerson = identificationNumberMatchesBirthDate(identificationNumber, birthdate)
        val isLengthValid = isDocumentLengthValid(identificationNumber, 13)
        // The first failing rule wins. Example: a value containing a letter shows
        // id_document_number_invalid_format even if its length is also wrong. A digits-only value
        // that matches the birth date but fails the length check shows
        // identity_number_character_number.
        val errorText = when {
            !isDocumentAllNumbers -> StringResources.id_document_number_invalid_format
            !matchedPerson -> StringResources.identity_number_not_matching_date_of_birth
            !isLengthValid -> StringResources.identity_number_character_number
            else -> null
        }
        // When all rules pass, errorText is null and updateField removes "jmbg"; otherwise the
        // chosen message is stored.
        updateField(step, { it.copy(identificationNumber = identificationNumber) }, "jmbg", isDocumentAllNumbers && matchedPerson && isLengthValid, errorText)
    }

    /**
     * Only the length check against 15 applies. The message is passed only on failure, so a
     * passing value clears "identity_card".
     */
    fun updateIdentificationCardNumber(identificationCardNumber: String, step: RegistrationStepType?) {
        val docNumberLength = isDocumentLengthValid(identificationCardNumber, 15)
        updateField(step, { it.copy(identificationCardNumber = identificationCardNumber) }, "identity_card", docNumberLength, if (docNumberLength.not()) StringResources.id_document_number_length_error else null)
    }

    fun updateBankName(value: String, step: RegistrationStepType) {
        val isBankNameValid = value.isNotBlank()
        updateField(step, { it.copy(bankName = value) }, "bank_name", isBankNameValid, null)
    }

    fun updateIBAN(value: String, step: RegistrationStepType) {
        val isIBANValid = value.isNotBlank()
        updateField(step, { it.copy(iban = value) }, "iban", isIBANValid, null)
    }

    /**
     * Valid only while the chosen option is ENTER_YOUR_SECRET_QUESTION and the text is non-empty.
     * With any other option, the error is set even for non-empty text.
     */
    fun updateCustomSecretQuestion(customSecretQuestion: String, step: RegistrationStepType?) {
        val validationCheck =
            _registrationViewState.value.registrationInfo.secretQuestionOption == SecretQuestion.ENTER_YOUR_SECRET_QUESTION && customSecretQuestion.isNotEmpty()
        updateField(
            step,
            { it.copy(secretQuestion = customSecretQuestion) },
            "custom_secret_question_error",
            validationCheck,
            StringResources.error_field_empty
        )
    }

    /**
     * An empty answer stores secret_answer_required under "secret_answer_error".
     */
    fun updateSecretQuestionAnswer(answer: String, step: RegistrationStepType?) {
        val validationCheck = answer.isNotEmpty()
        updateField(
            step,
            { it.copy(secretAnswer = answer) },
            "secret_answer_error",
            validationCheck,
            StringResources.secret_answer_required
        )
    }

    /**
     * Same check as updatePEP, applied to the first follow-up question.
     */
    fun updatePepAdditional1(value: PoliticalAnswerData, step: RegistrationStepType) {
        val isPepAdditional1Valid = value.translation.isNotBlank()
        updateField(step, { it.copy(pepAdditional1 = value) }, "pep_additional1", isPepAdditional1Valid, null)
    }

    fun updatePepAdditional2(value: PoliticalAnswerData, step: RegistrationStepType) {
        val isPepAdditional2Valid = value.translation.isNotBlank()
        updateField(step, { it.copy(pepAdditional2 = value) }, "pep_additional2", isPepAdditional2Valid, null)
    }

    fun updatePepAdditional3(value: PoliticalAnswerData, step: RegistrationStepType) {
        val isPepAdditional3Valid = value.translation.isNotBlank()
        updateField(step, { it.copy(pepAdditional3 = value) }, "pep_additional3", isPepAdditional3Valid, null)
    }

    /**
     * The identity updater keeps registrationInfo as is. The call only sets or clears the
     * "otp_code" error and revalidates the step.
     */
    fun validateOTPCode(code: String, step: RegistrationStepType? = null) {
        val validationCheck = isOTPCodeValid(code)
        updateField(step, { it }, "otp_code", validationCheck, StringResources.invalid_otp_code)
    }

    /**
     * Checkbox updaters pass no error key, so inputErrors stays untouched; only the flag changes
     * and the step is revalidated.
     */
    fun updateAgeConfirmation(checked: Boolean, step: RegistrationStepType?) =
        updateField(step, { it.copy(isAgeConfirmed = checked) })

    fun updateTermsConditionsConfirmation(checked: Boolean, step: RegistrationStepType?) =
        updateField(step, { it.copy(acceptedTerms = checked) })

    fun updateNotRobotConfirmation(checked: Boolean, step: RegistrationStepType?) {
        updateField(step, { it.copy(notRobot = checked) })
    }

    fun updatePromoEmailConfirmation(emailConfirmation: Boolean, step: RegistrationStepType?) {
        updateField(step, { it.copy(acceptedPromo = emailConfirmation) })
    }

    /**
     * A null token is stored as given.
     */
    fun updateCaptcha(tokenResult: String?, step: RegistrationStepType?) {
        updateField(step, { it.copy(captcha = tokenResult) })
    }

    /**
     * Clears both the robot flag and the token but, unlike updateField, does not recompute step
     * validations.
     */
    fun captchaFailure() {
        _registrationViewState.update { state ->
            state.copy(
                registrationInfo = state.registrationInfo.copy(notRobot = false, captcha = null)
            )
        }
    }

    /**
     * Writes the option and the question text in one update, so both always change together.
     */
    fun updateSecretQuestionOption(
        secretQuestion: String,
        secretQuestionOption: SecretQuestion,
        step: RegistrationStepType?
    ) {
        updateField(step, { it.copy(secretQuestionOption = secretQuestionOption, secretQuestion = secretQuestion) })
    }

    /**
     * Length check against 11, with no message, so the "oib" key is cleared on every edit.
     */
    fun updateOIB(value: String, step: RegistrationStepType?) {
        val isOIBValid = isDocumentLengthValid(value, 11)
        updateField(step, { it.copy(oib = value) }, "oib", isOIBValid, null)
    }

    fun updateMunicipality(municipality: CityData, step: RegistrationStepType?) {
        updateField(step, { it.copy(municipality = municipality) })
    }

    fun updatePromoCode(promoCode: String, step: RegistrationStepType?) {
        updateField(step, { it.copy(promo = promoCode) })
    }

    /**
     * Resends to the stored phone with sendAgain true, so success raises otpSentSuccessfully
     * instead of reopening the dialog.
     */
    fun resendSMS() {
        changePhone(_registrationViewState.value.registrationInfo.phone, true)
    }

    /**
     * True when any field has at least one entry flagged isError. An entry whose flags are all
     * false, as updatePassword writes for a valid password, does not count.
     */
    fun showInputsWarning(): Boolean {
        val fieldsWithErrors = _registrationViewState.value.inputErrors.filter { entry ->
            entry.value.firstOrNull { it.isError } != null
        }
        return fieldsWithErrors.isNotEmpty()
    }

    /**
     * Clears the shown error without touching the per-field inputErrors.
     */
    fun clearError() {
        _registrationViewState.update { state ->
            state.copy(
                errorRes = Pair(null, null)
            )
        }
    }

    /**
     * Resets the flag that a successful resend raises, so the next resend is reported again.
     */
    fun clearOtpSentSuccessfully() {
        _registrationViewState.update { state ->
            state.copy(
                otpSentSuccessfully = false
            )
        }
    }

    /**
     * Passing null closes any open dialog.
     */
    fun updateDialogs(dialog: RegistrationDialog?) {
        _registrationViewState.update { state ->
            state.copy(
                registrationSerbiaDialogs = dialog
            )
        }
    }

    /**
     * Resets form data, errors, dialogs and verification flags, and returns to the first step with
     * every validation false. Loaded option lists, the prefix, legal info, PEP questions and
     * banners are kept, so nothing is reloaded.
     */
    fun clearRegisterState() {
        _registrationViewState.update { state ->
            state.copy(
                currentRegistrationStep = state.registrationStepsList[0],
                registrationStepsValidations = state.registrationStepsValidations.map {
                    StepValidation(
                        isValid = false,
                        stepName = it.stepName
                    )
                },
                registrationSerbiaDialogs = null,
                otpSentSuccessfully = false,
                verificationSuccess = false,
                verificationSuccessMessage = null,
                errorRes = Pair(null, null),
                inputErrors = mutableMapOf(),
                registrationInfo = RegistrationData()
            )
        }
    }

    /**
     * Writes a fixed country string into registrationInfo.state.
     */
    fun getState() {
        _registrationViewState.update {
            it.copy(
                registrationInfo = it.registrationInfo.copy(state = "Bosna i Hercegovina")
            )
        }
    }

    /**
     * Moves one step forward or back, clamped to the list bounds. Example with four steps: NEXT on
     * index 2 goes to 3; NEXT on index 3 stays at 3; PREVIOUS on index 0 stays at 0. Moving
     * forward is not gated here; register applies its own validation check.
     */
    fun changeStep(stepDirection: RegistrationDirection = RegistrationDirection.NEXT) {
        _registrationViewState.update { state ->
            val stepsList = state.registrationStepsList
            val currentIndex = stepsList.indexOf(state.currentRegistrationStep)

            val targetIndex = if (stepDirection == RegistrationDirection.NEXT) {
                (currentIndex + 1).coerceAtMost(stepsList.lastIndex)
            } else {
                (currentIndex - 1).coerceAtLeast(0)
            }

            // Moving forward from the last step submits the registration
            if (targetIndex == stepsList.lastIndex && stepsList.last() == state.currentRegistrationStep) {
                register()
            }

            // The index is written even when register was called. The submission result arrives
            // later through handleRegistrationResponse.
            state.copy(
                currentRegistrationStep = stepsList[targetIndex]
            )
        }
    }

    /**
     * Opens the change-phone dialog and clears any shown error.
     */
    fun openChangePhone() {
        _registrationViewState.update { state ->
            state.copy(
                registrationSerbiaDialogs = RegistrationDialog.CHANGE_PHONE_DIALOG,
                errorRes = Pair(null, null)
            )
        }
    }

    /**
     * Loads the banner config, then fetches the large and small banner groups one after the other.
     * A missing path is sent as an empty string. Both fetches must succeed for the state to
     * change; if either fails, both banner fields keep their previous values.
     */
    fun getBanner() {
        execute(block = {
            val config =
                getBannersConfigUseCase.execute() as Result<BannersConfigData, UIError>
            val firstFeatureGroup = config.data.registrationBannerPath ?: ""
            val firstBannerResult = getBannersUseCase.execute(BannerFetchParams(false, firstFeatureGroup))
            val firstBanner =
                if (firstBannerResult.isSuccess()) firstBannerResult.data else null

            val secondFeatureGroup = config.data.registrationSmallBannerPath ?: ""
            val secondBannerResult =
                getBannersUseCase.execute(BannerFetchParams(false, secondFeatureGroup))
            val secondBanner =
                if (secondBannerResult.isSuccess()) secondBannerResult.data else null

            if (firstBanner != null && secondBanner != null) {
                _registrationViewState.update { state ->
                    state.copy(banners = firstBanner, smallBanners = secondBanner)
                }
            }
        })
    }
}
