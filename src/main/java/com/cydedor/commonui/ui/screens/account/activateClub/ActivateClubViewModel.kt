/*
 * Holds and changes the state of a multi-step loyalty club activation form: first personal data,
 * then residence and political-exposure data, then submission. Every change goes through
 * _activateClubViewState via update with copy, and the UI reads the read-only
 * activateClubViewState. Background work runs through the inherited execute, which hands the
 * result of block to blockOnMain, and blockOnMain writes the outcome into state. Field errors live
 * in inputErrors under string keys such as "jmbg" or "q1", and each validity check sees only
 * errors under the keys it lists, so validators and the UI must use those same keys. getCities can
 * resolve a country name to an id only after getCountries has loaded the countries.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.login.InputFieldError
import com.cydedor.commonui.ui.utils.getTranslation
import com.cydedor.commonui.ui.utils.isJMBGValid
import com.cydedor.commonui.ui.utils.isSerbiaIDCardValid
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.banner.BannerFetchParams
import com.cydedor.data.repository.registration.data.activateClub.ActivateClubData
import com.cydedor.data.repository.registration.data.info.CityData
import com.cydedor.data.repository.usersettings.lcmemberdata.LoyaltyClubData
import com.cydedor.data.service.Result
import com.cydedor.data.support.Dump
import com.cydedor.data.usecase.banner.GetBannersUseCase
import com.cydedor.data.usecase.registration.activateClub.ActivateClubUseCase
import com.cydedor.data.usecase.registration.info.GetCitiesOptionsUseCase
import com.cydedor.data.usecase.registration.info.GetCountryOptionsUseCase
import com.cydedor.data.usecase.registration.info.GetPoliticalQuestionsUseCase
import com.cydedor.data.usecase.remoteConfig.GetBannersConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetLegalConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Hilt injects this class and the IO dispatcher goes to BaseViewModel. Each use case is called
 * from only one method here.
 */
@HiltViewModel
class ActivateClubViewModel @Inject constructor(
    @IoDispatcher coroutineContext: CoroutineDispatcher,
    private val getBannersUseCase: GetBannersUseCase,
    private val getBannersConfigUseCase: GetBannersConfigUseCase,
    private val getPoliticalQuestionsUseCase: GetPoliticalQuestionsUseCase,
    private val getCountryOptionsUseCase: GetCountryOptionsUseCase,
    private val getCitiesOptionsUseCase: GetCitiesOptionsUseCase,
    private val getLegalConfigUseCase: GetLegalConfigUseCase,
    private val activateClubUseCase: ActivateClubUseCase
) : BaseViewModel(coroutineContext) {

    /**
     * This flow is the single source of truth for the screen. Every writer uses update, so each
     * change is a read-copy-write on the current value.
     */
    private val _activateClubViewState = MutableStateFlow(ActivateClubViewState())
    val activateClubViewState: StateFlow<ActivateClubViewState>
        get() = _activateClubViewState

    /**
     * Only legal texts and political questions load at construction. Countries and banners load
     * only when the UI calls getCountries and getBanner.
     */
    init {
        getLegalInfo()
        getPoliticalQuestions()
    }

    private fun getLegalInfo() {
        execute(
            block = { getLegalConfigUseCase.execute() },
            blockOnMain = {
                if (it.isSuccess) {
                    // A failed load leaves legalInfo null, and getActivateClubTerms turns that
                    // into an empty string.
                    _activateClubViewState.update { legal ->
                        legal.copy(legalInfo = it.data)
                    }
                }
            }
        )
    }

    /**
     * Returns true when country, city and address are filled and no residence or question key in
     * inputErrors holds an entry flagged isError. The three political answers must be filled only
     * while politicallyInvolved is set. For example, politicallyInvolved false with responsibility
     * null still passes, while politicallyInvolved true with income "" fails.
     */
    private fun isAdditionalInfoValid(): Boolean {
        val additionalInfo = activateClubViewState.value.additionalInfo
        val polQuestionNotEmpty =
            if (additionalInfo.politicallyInvolved) {
                !(additionalInfo.responsibility.isNullOrEmpty() ||
                        additionalInfo.income.isNullOrEmpty() ||
                        additionalInfo.typeOfInvolvement.isNullOrEmpty())
            } else {
                true
            }

        val fieldsNotEmpty = additionalInfo.residenceCountry.isNotEmpty() &&
                additionalInfo.residenceCity.isNotEmpty() &&
                additionalInfo.address.isNotEmpty() &&
                polQuestionNotEmpty

        // Keys outside this list, such as "jmbg", do not count here, so a personal-data error
        // cannot mark this step invalid.
        val errorsEmpty =
            _activateClubViewState.value.inputErrors.filter {
                listOf("city", "country", "address", "q1", "q2", "q3").contains(it.key) &&
                        it.value.any { error -> error.isError }
            }.isEmpty()

        return fieldsNotEmpty && errorsEmpty
    }

    /**
     * Uses the same pattern for the personal step: four non-empty fields and no flagged error
     * under the personal keys. countryId is not part of the check.
     */
    private fun isPersonalInfoValid(): Boolean {
        val personalInfo = activateClubViewState.value.personalInfo
        val fieldsNotEmpty = personalInfo.jmbg.isNotEmpty() &&
                personalInfo.identityCardNumber.isNotEmpty() &&
                personalInfo.birthCountry.isNotEmpty() &&
                personalInfo.birthCity.isNotEmpty()

        val errorsEmpty =
            _activateClubViewState.value.inputErrors.filter {
                listOf("jmbg", "identity_card", "birth_country", "birth_city").contains(it.key) &&
                        it.value.any { error -> error.isError }
            }.isEmpty()
        return fieldsNotEmpty && errorsEmpty
    }

    /**
     * Sends both steps as one LoyaltyClubData and maps the outcome onto the state. Typed
     * involvement, responsibility and income are sent only while politicallyInvolved is set;
     * otherwise they go as empty strings. A thrown error goes to errHandler, which logs an
     * activate_club_failed metric with the message, or "-" when there is none, and shows the
     * generic retry message. Validity and acceptTerms are not checked here, so the caller must
     * decide when the call is allowed.
     */
    fun activateClub() {
        execute(
            errHandler = {
                MetricEmitter.logMetricEvent(
                    MetricEvent.Builder().key("activate_club_failed")
                        .withAttribute("Error", it.message ?: "-")
                )
                _activateClubViewState.update { state ->
                    state.copy(
                        errorRes = Pair(null, StringResources.there_was_an_error_try_again)
                    )
                }
                Dump.error(it)
            },
            block = {
                val personalInfo = activateClubViewState.value.personalInfo
                val additionalInfo = activateClubViewState.value.additionalInfo

                val data = LoyaltyClubData(
                    personalInfo.birthCity,
                    personalInfo.birthCountry,
                    "",
                    personalInfo.countryId,
                    additionalInfo.residenceCountry,
                    additionalInfo.residenceCity,
                    personalInfo.identityCardNumber,
                    personalInfo.jmbg,
                    additionalInfo.address,
                    "",
                    additionalInfo.politicallyInvolved,
                    "",
                    true,
                    null,
                    if (additionalInfo.politicallyInvolved) additionalInfo.typeOfInvolvement ?: "" else "",
                    if (additionalInfo.politicallyInvolved) additionalInfo.responsibility ?: "" else "",
                    if (additionalInfo.politicallyInvolved) additionalInfo.income ?: "" else ""

                )
                _activateClubViewState.update {
                    it.copy()
                }
                activateClubUseCase.execute(data)
            },
            blockOnMain = {
                if (!it.isSuccess) {
                    // A non-success Result carries no status, so only the generic retry message
                    // can be shown.
                    _activateClubViewState.update { state ->
                        state.copy(
                            errorRes = Pair(null, StringResources.there_was_an_error_try_again)
                        )
                    }
                } else {
                    // This line expects every successful Result from activateClubUseCase to carry
                    // ActivateClubData. Any other payload type fails the cast.
                    val data = it.data as ActivateClubData

                    // Statuses fall into four handled groups plus a fallback. Every group except
                    // "OK" and the fallback logs an activate_club_failed metric with the status as
                    // its Error attribute.
                    when (data.status) {
                        "BANK_ACCOUNT_NOT_VALID",
                        "LOYALTY_CLUB_DATA_WRONG",
                        "OMEGA_GAMING_NOT_AVAILABLE",
                        "LOYALTY_CARD_EXISTS",
                        "FAILED" -> {
                            MetricEmitter.logMetricEvent(
                                MetricEvent.Builder().key("activate_club_failed")
                                    .withAttribute("Error", data.status)
                            )
                            // These statuses do not belong to one input, so the translated status
                            // becomes a screen-level error.
                            _activateClubViewState.update { state ->
                                state.copy(
                                    errorRes = Pair(null, getTranslation(data.status))
                                )
                            }
                        }

                        "IDENTITY_NUMBER_AGE_NOT_VALID",
                        "IDENTITY_NUMBER_EXISTS",
                        "PERSONAL_NAME_INVALID",
                        "PERSONAL_NUMBER_DATE_INVALID",
                        "IDENTITY_NUMBER_VALIDATION" -> {
                            MetricEmitter.logMetricEvent(
                                MetricEvent.Builder().key("activate_club_failed")
                                    .withAttribute("Error", data.status)
                            )
                            // Identity-related statuses are shown under the "jmbg" field, and the
                            // personal step is marked invalid so the UI treats it as incomplete
                            // again.
                            _activateClubViewState.update { state ->
                                val map = state.inputErrors.toMutableMap()
                                // Writing the key replaces the whole list, and a later
                                // validateJMBG call on a passing number removes this server error
                                // along with any local one.
                                map["jmbg"] =
                                    listOf(InputFieldError(true, getTranslation(data.status)))
                                state.copy(
                                    personalInfo = state.personalInfo.copy(isValid = false),
                                    inputErrors = map
                                )
                            }
                        }

                        "OK" -> {
                            // success and blinkingUrl stay set until finish clears them.
                            _activateClubViewState.update { state ->
                                state.copy(
                                    success = true,
                                    blinkingUrl = data.redirectUrl
                                )
                            }
                        }

                        "COUNTRY_NOT_EXISTS" -> {
                            MetricEmitter.logMetricEvent(
                                MetricEvent.Builder().key("activate_club_failed")
                                    .withAttribute("Error", data.status)
                            )
                            // The status does not say which country failed, so both the birth and
                            // residence country fields are flagged and both steps are marked
                            // invalid.
                            _activateClubViewState.update { state ->
                                val map = state.inputErrors.toMutableMap()
                                map["birth_country"] =
                                    listOf(InputFieldError(true, StringResources.check_field))
                                map["country"] =
                                    listOf(InputFieldError(true, StringResources.check_field))
                                state.copy(
                                    personalInfo = state.personalInfo.copy(isValid = false),
                                    additionalInfo = state.additionalInfo.copy(isValid = false),
                                    inputErrors = map
                                )
                            }
                        }

                        else -> _activateClubViewState.update { state ->
                            state.copy(
                                errorRes = Pair(null, getTranslation(data.status))
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Clears only field errors. Entered data, the current step and errorRes are kept.
     */
    fun clearActivateClubState() {
        _activateClubViewState.update {
            it.copy(
                inputErrors = hashMapOf()
            )
        }
    }

    /**
     * Resets both halves of errorRes. activateClub only ever sets the second half and leaves the
     * first null.
     */
    fun clearError() {
        _activateClubViewState.update {
            it.copy(errorRes = Pair(null, null))
        }
    }

    /**
     * Clears a finished activation: success goes back to false and the redirect URL to an empty
     * string.
     */
    fun finish() {
        _activateClubViewState.update {
            it.copy(
                success = false,
                blinkingUrl = ""
            )
        }
    }

    fun getActivateClubTerms(): String {
        return activateClubViewState.value.legalInfo?.activateClubTerms ?: ""
    }

    /**
     * Loads the banner config, then fetches the large and small registration banners one after the
     * other. The two lists are stored only when both fetches succeed, so they are always updated
     * together. A missing path is sent as an empty string. A failed config load ends the block
     * without writing anything.
     */
    fun getBanner() {
        execute(
            block = {
                val bannersConfigResult = getBannersConfigUseCase.execute()

                if (!bannersConfigResult.isSuccess) {
                    null
                } else {
                    val bannerConfig = bannersConfigResult.data

                    val resultBanner = getBannersUseCase.execute(
                        BannerFetchParams(
                            false,
                            bannerConfig.registrationBannerPath ?: ""
                        )
                    )
                    // run gives data on success and null otherwise. A null makes the check below
                    // skip the update.
                    val banners = resultBanner.run {
                        if (isSuccess) {
                            data
                        } else null
                    }
                    val resultSmallBanner = getBannersUseCase.execute(
                        BannerFetchParams(
                            false,
                            bannerConfig.registrationSmallBannerPath ?: ""
                        )
                    )
                    val smallBanners = resultSmallBanner.run {
                        if (isSuccess) {
                            data
                        } else null
                    }
                    if (banners != null && smallBanners != null) {
                        _activateClubViewState.update {
                            it.copy(
                                banners = banners,
                                smallBanners = smallBanners
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Get cities of provided country.
     */
    fun getCities(isBirthCities: Boolean = true) {
        // The country and city are read before the request starts, so the city is checked against
        // the selection made when the call began.
        val currentCountry = if (isBirthCities)
            _activateClubViewState.value.personalInfo.birthCountry
        else
            _activateClubViewState.value.additionalInfo.residenceCountry

        // Countries are matched by display name. If getCountries has not filled countries yet, or
        // the name is not in the list, nothing is fetched and the state stays unchanged.
        val countryWithId = _activateClubViewState.value.countries.find { it.name == currentCountry }

        val currentCity = if (isBirthCities)
            _activateClubViewState.value.personalInfo.birthCity
        else
            _activateClubViewState.value.additionalInfo.residenceCity

        if (countryWithId != null) {
            execute(
                block = { getCitiesOptionsUseCase.execute(countryWithId.id) },
                blockOnMain = { result: Result<*, *> ->
                    val cities = if (result.isSuccess) result.data as List<CityData> else emptyList()
                    val cityExists = cities.map { cityData -> cityData.name }.contains(currentCity)
                    val validatedCity = if (cityExists) currentCity else ""

                    if (isBirthCities) {
                        // The selected city is kept only if it appears in the new list; otherwise
                        // it is cleared and the step is marked invalid. For example, switching to
                        // a country whose list lacks the current birthCity sets birthCity to ""
                        // and isValid to false, while a city still in the list leaves isValid as
                        // it was. A failed request yields an empty list, which also clears the
                        // city.
                        _activateClubViewState.update {
                            it.copy(
                                birthCities = cities.sortedBy { it.name },
                                personalInfo = _activateClubViewState.value.personalInfo.copy(
                                    countryId = countryWithId.id,
                                    birthCity = validatedCity,
                                    isValid = if (validatedCity.isEmpty()) false else it.personalInfo.isValid
                                )
                            )
                        }
                    } else {
                        // The residence branch also stores the residence country's id in
                        // personalInfo.countryId, the field that activateClub sends.
                        _activateClubViewState.update {
                            it.copy(
                                cities = cities.sortedBy { it.name },
                                personalInfo = _activateClubViewState.value.personalInfo.copy(
                                    countryId = countryWithId.id
                                ),
                                additionalInfo = _activateClubViewState.value.additionalInfo.copy(
                                    residenceCity = validatedCity,
                                    isValid = if (validatedCity.isEmpty()) false else it.additionalInfo.isValid
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Stores the countries sorted by name. getCities looks up country ids in this list.
     */
    fun getCountries() {
        execute(
            block = { getCountryOptionsUseCase.execute() },
            blockOnMain = { result ->
                _activateClubViewState.update {
                    it.copy(
                        countries = result.data.sortedBy { it.name }
                    )
                }
            }
        )
    }

    /**
     * Also runs from init. answersQ1 is filled from question id 1, or left empty if that question
     * is absent, while answersQ2 and answersQ3 are filled later by updateAnswers.
     */
    fun getPoliticalQuestions() {
        execute(
            block = { getPoliticalQuestionsUseCase.execute() },
            blockOnMain = {
                if (it.isSuccess) {
                    _activateClubViewState.update { state ->
                        state.copy(
                            politicalQuestions = it.data,
                            answersQ1 = it.data.find { d -> d.id == 1 }?.answers
                                ?: listOf()
                        )
                    }
                }
            }
        )
    }

    /**
     * Returns true when any key holds at least one error flagged isError, whatever step that key
     * belongs to.
     */
    fun showInputsWarning(): Boolean {
        val errors = _activateClubViewState.value.inputErrors.filter {
            it.value.any { error ->
                error.isError
            }
        }
        return errors.isNotEmpty()
    }

    /**
     * Moves to the additional-info step without looking at personalInfo.isValid.
     */
    fun submitPersonalInfo() {
        _activateClubViewState.update {
            it.copy(
                activateClubSRStep = ClubMemberType.ADDITIONAL
            )
        }
    }

    fun updateAcceptTerms(accept: Boolean) {
        _activateClubViewState.update {
            it.copy(acceptTerms = accept)
        }
    }

    /**
     * Any argument left null keeps the stored value, so callers pass only the field that changed.
     * A null therefore cannot clear typeOfInvolvement, responsibility or income.
     */
    fun updateAdditionalInfo(
        residenceCountry: String? = null,
        residenceCity: String? = null,
        address: String? = null,
        politicallyInvolved: Boolean? = null,
        typeOfInvolvemnet: String? = null,
        responsibility: String? = null,
        income: String? = null
    ) {
        val additionalInfo = activateClubViewState.value.additionalInfo
        _activateClubViewState.update {
            it.copy(
                additionalInfo = ActivateClubAdditionalInfo(
                    residenceCountry ?: additionalInfo.residenceCountry,
                    residenceCity ?: additionalInfo.residenceCity,
                    address ?: additionalInfo.address,
                    politicallyInvolved ?: additionalInfo.politicallyInvolved,
                    typeOfInvolvemnet ?: additionalInfo.typeOfInvolvement,
                    responsibility ?: additionalInfo.responsibility,
                    income ?: additionalInfo.income

                )
            )
        }
        // isValid is set in a second update because isAdditionalInfoValid reads the current state
        // value, which must already contain the merged fields. Computing it inside the first copy
        // would check the old values.
        _activateClubViewState.update {
            it.copy(
                additionalInfo = it.additionalInfo.copy(
                    isValid = isAdditionalInfoValid()
                )
            )
        }
    }

    /**
     * Narrows the next question's answer list based on the text of the chosen answer. An answer to
     * question 2 or 3 is kept when its precedingAnswerId is 0 or equals the chosen answer's id.
     * For example, picking a Q1 answer with id 4 keeps Q2 answers whose precedingAnswerId is 0 or
     * 4. If the text matches no answer, only the entries with 0 remain. answer1 takes priority
     * when both are given, and a change to Q1 leaves answersQ3 as it was.
     */
    fun updateAnswers(answer1: String? = null, answer2: String? = null) {
        if (answer1 != null) {
            val question1SelectedAnswerData =
                _activateClubViewState.value.politicalQuestions.find { it.id == 1 }?.answers?.find { it.translation == answer1 }

            val question2Answers =
                _activateClubViewState.value.politicalQuestions.find { it.id == 2 }?.answers?.filter {
                    it.precedingAnswerId == 0 || it.precedingAnswerId == question1SelectedAnswerData?.id
                }

            _activateClubViewState.update {
                it.copy(
                    answersQ2 = question2Answers ?: listOf()
                )
            }
        } else if (answer2 != null) {
            val question2SelectedAnswerData =
                _activateClubViewState.value.politicalQuestions.find { it.id == 2 }?.answers?.find { it.translation == answer2 }

            // The same filter is applied one level down, from the chosen Q2 answer to the Q3
            // answers.
            val question3Answers =
                _activateClubViewState.value.politicalQuestions.find { it.id == 3 }?.answers?.filter {
                    println(it.precedingAnswerId)
                    it.precedingAnswerId == 0 || it.precedingAnswerId == question2SelectedAnswerData?.id
                }

            _activateClubViewState.update {
                it.copy(
                    answersQ3 = question3Answers ?: listOf()
                )
            }
        }
    }

    /**
     * Uses the same merge-then-revalidate pattern as updateAdditionalInfo: a null keeps the old
     * value, and the second update recomputes isValid from the merged fields.
     */
    fun updatePersonalInformation(
        jmbg: String? = null,
        identityCardNumber: String? = null,
        birthCity: String? = null,
        birthCountry: String? = null,
        countryId: Int? = null
    ) {
        val personalInfo = activateClubViewState.value.personalInfo
        _activateClubViewState.update {
            it.copy(
                personalInfo = ActivateClubPersonalInfo(
                    jmbg = jmbg ?: personalInfo.jmbg,
                    identityCardNumber = identityCardNumber ?: personalInfo.identityCardNumber,
                    birthCountry = birthCountry ?: personalInfo.birthCountry,
                    countryId = countryId ?: personalInfo.countryId,
                    birthCity = birthCity ?: personalInfo.birthCity
                )
            )
        }
        // This update must follow the first because isPersonalInfoValid reads the state the first
        // update wrote.
        _activateClubViewState.update {
            it.copy(
                personalInfo = it.personalInfo.copy(
                    isValid = isPersonalInfoValid()
                )
            )
        }
    }

    /**
     * Lets the UI jump to any step directly, including back to an earlier one.
     */
    fun updateStep(activateClubSRStep: ClubMemberType) {
        _activateClubViewState.update { state ->
            state.copy(activateClubSRStep = activateClubSRStep)
        }
    }

    /**
     * Sets or clears the "identity_card" entry based on isSerbiaIDCardValid. toMutableMap builds a
     * new map, so the map in the previous state is never changed in place.
     */
    fun validateIdentityCardNumber(idCardNumber: String) {
        _activateClubViewState.update {
            val map = it.inputErrors.toMutableMap()
            if (!isSerbiaIDCardValid(idCardNumber)) {
                map["identity_card"] =
                    listOf(InputFieldError(false, StringResources.invalid_identity_number))
            } else {
                map.remove("identity_card")
            }
            it.copy(
                inputErrors = map
            )
        }
    }

    /**
     * errorType is used as the inputErrors key, so it must match the keys that isPersonalInfoValid
     * and isAdditionalInfoValid look for, such as "city" or "birth_country".
     */
    fun validateIfEmpty(input: String, errorType: String) {
        _activateClubViewState.update {
            val map = it.inputErrors.toMutableMap()
            if (input.isEmpty()) {
                map[errorType] =
                    listOf(InputFieldError(false, StringResources.this_field_must_not_be_empty))
            } else {
                map.remove(errorType)
            }
            it.copy(
                inputErrors = map
            )
        }
    }

    /**
     * The "jmbg" key is shared with the identity errors that activateClub writes, so a passing
     * check here removes those server errors too.
     */
    fun validateJMBG(jmbg: String) {
        _activateClubViewState.update {
            val map = it.inputErrors.toMutableMap()
            if (!isJMBGValid(jmbg)) {
                map["jmbg"] = listOf(InputFieldError(false, StringResources.jmbg_length_not_valid))
            } else {
                map.remove("jmbg")
            }
            it.copy(
                inputErrors = map
            )
        }
    }

    /**
     * An empty answer counts as an error only while politicallyInvolved is set. Otherwise the key
     * is removed, so revalidating after involvement is switched off clears old question errors.
     */
    fun validateQuestion(answer: String, errorType: String) {
        _activateClubViewState.update {
            val map = it.inputErrors.toMutableMap()
            if (it.additionalInfo.politicallyInvolved && answer.isEmpty()) {
                map[errorType] =
                    listOf(InputFieldError(false, StringResources.this_field_must_not_be_empty))
            } else {
                map.remove(errorType)
            }
            it.copy(
                inputErrors = map
            )
        }
    }
}
