/*
 * Backs the screen for editing the user's personal data. It loads the profile, a list of cities
 * and a map of which fields are shown, keeps an editable copy of that data in one state flow, and
 * sends changes back to the server. Each loader and submit path runs its request through
 * BaseViewModel.execute, and the result handlers copy values into that state with update. The UI
 * edits fields through onFieldChanged and then calls updateUserData, which checks the shown fields
 * and, if none fails, submits with updateUserDataDefault. Failed requests go through
 * handlePotentialApiAuthenticationException, which either starts the session-expired flow or sets
 * a generic error.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data

import com.cydedor.commonui.StringResources.error_field_empty
import com.cydedor.commonui.StringResources.there_was_an_error_try_again
import com.cydedor.commonui.StringResources.verified_users_cant_change_certain_data
import com.cydedor.commonui.StringResources.you_successfully_changed_your_data
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.viewBuilder.EditDataField
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.viewBuilder.EditDataHolder
import com.cydedor.commonui.ui.usecase.editdata.EditDataUseCase
import com.cydedor.commonui.ui.utils.isNumericalDocumentValid
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.data.info.PoliticalAnswerData
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoData
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoGermaniaParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserLoyaltyClubGermaniaParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserLoyaltyClubParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya.EditWebUserInfoKenyaParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoData
import com.cydedor.data.usecase.registration.info.GetCitiesOptionsUseCase
import com.cydedor.data.usecase.registration.info.GetPoliticalQuestionsUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.usersettings.edit.EditWebUserInfoGermaniaUseCase
import com.cydedor.data.usecase.usersettings.edit.EditWebUserInfoKenyaUseCase
import com.cydedor.data.usecase.usersettings.edit.EditWebUserInfoUseCase
import com.cydedor.data.usecase.usersettings.edit.GetWebUserInfoUseCase
import com.cydedor.data.utility.isValidDateForKenya
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Hilt builds this view model. The IoDispatcher-qualified dispatcher is passed on to
 * BaseViewModel, and each of the three country variants of the edit use case belongs to one submit
 * method below.
 */
@HiltViewModel
class EditDataViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getCitiesOptionsUseCase: GetCitiesOptionsUseCase,
    private val getPoliticalQuestionsUseCase: GetPoliticalQuestionsUseCase,
    private val getWebUserInfoUseCase: GetWebUserInfoUseCase,
    private val editWebUserInfoUseCase: EditWebUserInfoUseCase,
    private val editWebUserInfoGermaniaUseCase: EditWebUserInfoGermaniaUseCase,
    private val editWebUSerInfoKenyaUseCase: EditWebUserInfoKenyaUseCase,
    private val getEditDataOptionsUseCase: EditDataUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {
    /**
     * This is the single state of the screen, exposed read-only as editDataViewState. Every write
     * goes through update, which replaces the value with a copy of the current one, so handlers
     * that change different fields do not overwrite each other.
     */
    private val _editDataViewState = MutableStateFlow(EditDataViewState())

    /**
     * When fetchData's handler runs, it looks up the birth city in whatever cities are already in
     * state. If none matches, it keeps the raw birthCity text.
     */
    init {
        getCities()
        fetchData()
        getUpdateFieldsList()
    }

    // Only fields that are shown get an entry; an empty list means the field is valid
    private fun checkForInputDataErrors(data: EditDataHolder): Map<String, List<InputError>> {
        // The map is rebuilt on each call, so a field hidden since the last check loses its old
        // entry.
        val errors: MutableMap<String, List<InputError>> = mutableMapOf()
        // editDataViewsMap pairs each EditDataField with a shown flag, and only entries whose flag
        // is true are checked. For example, {NAME→true, IBAN→false} with a null firstName yields
        // {FIRST_NAME_ERROR_KEY: [InputError(true, error_field_empty)]} and no IBAN key at all.
        _editDataViewState.value.editDataViewsMap.forEach { item ->
            when (item.key) {
                EditDataField.NAME -> {
                    if (item.value) {
                        // The keys are plain strings, and the screen must use the same strings to
                        // find each field's errors.
                        errors["FIRST_NAME_ERROR_KEY"] =
                            if (data.firstName.isNullOrEmpty()) listOf(
                                InputError(
                                    true,
                                    error_field_empty
                                )
                            ) else emptyList()
                    }
                }

                EditDataField.LAST_NAME -> {
                    if (item.value) {
                        errors["LAST_NAME_ERROR_KEY"] =
                            if (data.lastName.isNullOrEmpty()) listOf(
                                InputError(
                                    true,
                                    error_field_empty
                                )
                            ) else emptyList()
                    }
                }

                // A missing date and a date rejected by isValidDateForKenya produce the same
                // entry, with error_field_empty as its text.
                EditDataField.DATE_OF_BIRTH -> {
                    if (item.value) {
                        errors["DATE_OF_BIRTH_ERROR_KEY"] =
                            if (data.dateOfBirth.isNullOrEmpty() || !data.dateOfBirth.isValidDateForKenya()) listOf(
                                InputError(
                                    true,
                                    error_field_empty
                                )
                            ) else emptyList()
                    }
                }

                EditDataField.CITIZENSHIP -> {
                    if (item.value) {
                        errors["CITIZENSHIP_ERROR_KEY"] =
                            if (data.citizenship.isNullOrEmpty()) listOf(
                                InputError(
                                    true,
                                    error_field_empty
                                )
                            ) else emptyList()
                    }
                }

                EditDataField.ADDRESS -> {
                    if (item.value) {
                        errors["RESIDENCE_ADDRESS_ERROR_KEY"] =
                            if (data.residenceAddress.isNullOrEmpty()) listOf(
                                InputError(
                                    true,
                                    error_field_empty
                                )
                            ) else emptyList()
                    }
                }

                // ID_NUMBER checks personalDocNum, while IDENTITY_CARD_NUMBER checks
                // identityCardNumber. fetchData fills both from the same server value, so they
                // start equal but can be edited apart.
                EditDataField.ID_NUMBER -> {
                    if (item.value) {
                        errors["ID_NUMBER_NAME_ERROR_KEY"] =
                            if (data.personalDocNum.isNullOrEmpty()) listOf(
                                InputError(
                                    true,
                                    error_field_empty
                                )
                            ) else emptyList()
                    }
                }

                EditDataField.IBAN -> {
                    if (item.value) {
                        errors["IBAN_ERROR_KEY"] =
                            if (data.iban.isNullOrEmpty()) listOf(
                                InputError(
                                    true,
                                    error_field_empty
                                )
                            ) else emptyList()
                    }
                }

                // COUNTRY checks residenceCountry, which fetchData fills from
                // loyaltyClub.residenceState.
                EditDataField.COUNTRY -> {
                    if (item.value) {
                        errors["COUNTRY_NAME_ERROR_KEY"] =
                            if (data.residenceCountry.isNullOrEmpty()) listOf(
                                InputError(
                                    true,
                                    error_field_empty
                                )
                            ) else emptyList()
                    }
                }

                // The number must be non-empty and must also pass isNumericalDocumentValid.
                // Failing either check gives the same single error.
                EditDataField.IDENTITY_CARD_NUMBER -> {
                    if (item.value) {
                        errors["IDENTITY_CARD_NUMBER_ERROR_KEY"] =
                            if (data.identityCardNumber.isNullOrEmpty() || !isNumericalDocumentValid(data.identityCardNumber)) listOf(
                                InputError(
                                    true,
                                    error_field_empty
                                )
                            ) else emptyList()
                    }
                }

                EditDataField.DOCUMENT_ISSUER_NAME -> {
                    if (item.value) {
                        errors["DOCUMENT_ISSUER_NAME_ERROR_KEY"] =
                            if (data.documentIssuer.isNullOrEmpty()) listOf(
                                InputError(
                                    true,
                                    error_field_empty
                                )
                            ) else emptyList()
                    }
                }

                EditDataField.RESIDENCE_CITY -> {
                    if (item.value) {
                        errors["RESIDENCE_CITY_ERROR_KEY"] =
                            if (data.residenceCity.isNullOrEmpty()) listOf(
                                InputError(
                                    true,
                                    error_field_empty
                                )
                            ) else emptyList()
                    }
                }

                else -> {}
            }
        }
        // The errors are published before returning so the screen can show them per field. The
        // caller uses only the returned map to decide whether to submit.
        _editDataViewState.update {
            it.copy(
                errors = errors,
            )
        }
        return errors
    }

    /**
     * On success this fills state.cities. A failed load is dropped without any message, and the
     * list already in state stays.
     */
    private fun getCities() {
        execute(
            block = { getCitiesOptionsUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _editDataViewState.update {
                        it.copy(
                            cities = result.data
                        )
                    }
                }
            }
        )
    }

    /**
     * This stores the political-question options on success and ignores failures.
     */
    private fun getPoliticalQuestions() {
        execute(
            block = { getPoliticalQuestionsUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _editDataViewState.update {
                        it.copy(
                            politicalQuestions = result.data
                        )
                    }
                }
            }
        )
    }

    private fun handlePotentialApiAuthenticationException(error: UIError) {
        // The safe cast turns any error that is not a NetworkError into null. So only a
        // NetworkError of type API_AUTHENTICATION takes the session path, and every other error,
        // including other network errors, sets there_was_an_error_try_again.
        if ((error as? UIError.NetworkError)?.errorType == NetworkErrorType.API_AUTHENTICATION) {
            // No error text is set on this path, because the session-expired flow follows instead.
            _editDataViewState.update {
                it.copy(
                    inProgress = false
                )
            }
            handleSessionExpired()
        } else {
            _editDataViewState.update {
                it.copy(
                    errorRes = there_was_an_error_try_again,
                    inProgress = false
                )
            }
        }
    }

    private fun handleSessionExpired() {
        // The call passes isLogout = false and shouldTriggerAuthentication = true. No blockOnMain
        // handler is given, so nothing in this view model reacts to its result.
        execute(block =
            { sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)) })
    }

    private fun updateUserDataDefault(holder: EditDataHolder) {
        // Any missing required field makes the update a silent no-op: no request is sent and
        // the progress flag is set only once every required field is present.
        val personalDocNum = holder.personalDocNum ?: return
        val residenceCity = holder.residenceCity ?: return
        val residenceCountry = holder.residenceCountry ?: return
        val residenceAddress = holder.residenceAddress ?: return
        // politicalInvolvement must be present. Type and role are required only when it is true:
        // with politicalInvolvement = true and a null type the method returns, and with false a
        // null type becomes an empty string.
        val politicalInvolvement = holder.politicalInvolvement ?: return
        val politicalInvolvementType =
            holder.politicalInvolvementType ?: if (politicalInvolvement) return else ""
        val politicalRole = holder.politicalRole ?: if (politicalInvolvement) return else ""
        val sourceOfProperty = holder.sourceOfProperty ?: return
        val firstName = holder.firstName ?: return
        val lastName = holder.lastName ?: return
        // citizenship is optional on this path and is sent as an empty string when missing.
        val citizenship = holder.citizenship ?: ""

        // The progress flag is set only after every required field has passed, and the result
        // handler clears it on both success and failure.
        _editDataViewState.update {
            it.copy(
                inProgress = true
            )
        }
        // In the loyalty-club part of the request, residenceCountry is sent as residenceState and
        // personalDocNum as identityCardNumber.
        execute(
            block = {
                editWebUserInfoUseCase.execute(
                    EditWebUserInfoParams(
                        firstName = firstName,
                        lastName = lastName,
                        loyaltyClub = EditWebUserLoyaltyClubParams(
                            residenceCity = residenceCity,
                            residenceState = residenceCountry,
                            identityCardNumber = personalDocNum,
                            residenceAddress = residenceAddress,
                            citizenship = citizenship,
                        )
                    )
                )
            },
            blockOnMain = { result ->
                val message = if (result.isSuccess) {
                    // A successful call can still report a refused edit. Status false with the
                    // cause VERIFIED_USER_NOT_ALLOWED_TO_EDIT_CERTAIN_DATA maps to
                    // verified_users_cant_change_certain_data, and any other cause maps to the
                    // generic error. Whichever text is chosen is stored in successMessage.
                    if ((result.data as EditWebUserInfoData).status) you_successfully_changed_your_data
                    else if ((result.data as EditWebUserInfoData).failureCause == "VERIFIED_USER_NOT_ALLOWED_TO_EDIT_CERTAIN_DATA") verified_users_cant_change_certain_data
                    else there_was_an_error_try_again
                } else there_was_an_error_try_again
                _editDataViewState.update {
                    it.copy(
                        inProgress = false,
                        successMessage = message
                    )
                }

                if (!result.isSuccess) {
                    // On a failed call, successMessage already holds the generic text. This call
                    // also sets errorRes, or instead starts the session-expired flow.
                    handlePotentialApiAuthenticationException(error = result.error as UIError)
                }
            }
        )
    }

    /**
     * This submits through the Germania use case. Editable values come from the holder, and a
     * missing one, or a missing type or role while politically involved, returns before any
     * request. The remaining fields are copied from the profile last stored by fetchData.
     */
    private fun updateUserDataGermania(holder: EditDataHolder) {
        val identityCardNumber = holder.identityCardNumber ?: return
        val residenceCity = holder.residenceCity ?: return
        val residenceAddress = holder.residenceAddress ?: return
        val politicalInvolvement = holder.politicalInvolvement ?: return
        val politicalInvolvementType =
            holder.politicalInvolvementType ?: if (politicalInvolvement) return else ""
        val politicalRole = holder.politicalRole ?: if (politicalInvolvement) return else ""
        val sourceOfProperty = holder.sourceOfProperty ?: return
        val documentAuthority = holder.documentIssuer ?: return
        val bankAccount = holder.iban ?: return
        val citizenship = holder.citizenship ?: return
        // When politicalInvolvement is false, type, role and source of property are all sent as
        // empty strings, even if the holder still keeps earlier values.
        val politicalInvolvementTypeNi =
            if (politicalInvolvement) politicalInvolvementType else ""
        val politicalRoleNi = if (politicalInvolvement) politicalRole else ""
        val souceOfPropertyNi = if (politicalInvolvement) sourceOfProperty else ""

        execute(
            block = {
                val userInfoData = _editDataViewState.value.userInfoData
                val loyaltyClub = userInfoData?.loyaltyClub
                val countryId = userInfoData?.loyaltyClub?.countryId
                val idDocumentTypeId =
                    userInfoData?.loyaltyClub?.hDocumentType
                val lcId = userInfoData?.lcMemberId
                val firstName = userInfoData?.firstName
                val lastName = userInfoData?.lastName
                val dateOfBirth = userInfoData?.dateOfBirth
                val tipId = userInfoData?.loyaltyClub?.identityNumber
                val stateId = userInfoData?.loyaltyClub?.residenceState?.toIntOrNull()
                val residenceCityTid = userInfoData?.loyaltyClub?.cityId
                val phoneNumber = loyaltyClub?.phoneNumber

                editWebUserInfoGermaniaUseCase.execute(
                    EditWebUserInfoGermaniaParams(
                        hrLoyaltyClub = EditWebUserLoyaltyClubGermaniaParams(
                            lcMemberId = lcId,
                            firstName = firstName,
                            lastName = lastName,
                            dateOfBirth = dateOfBirth,
                            oib = tipId,
                            identityCardNumber = identityCardNumber,
                            residenceAddress = residenceAddress,
                            residenceCity = residenceCity,
                            residenceState = stateId,
                            nationality = countryId,
                            citizenship = citizenship,
                            documentType = idDocumentTypeId,
                            documentNumber = identityCardNumber,
                            documentIssuingAuthority = documentAuthority,
                            cityId = residenceCityTid,
                            bankAccount = bankAccount,
                            politicalInvolvement = politicalInvolvement,
                            phoneNumber = phoneNumber,
                            politicalInvolvementType = politicalInvolvementTypeNi,
                            politicalRole = politicalRoleNi,
                            sourceOfProperty = souceOfPropertyNi
                        )
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _editDataViewState.update {
                        when {
                            // This use case returns a plain string. "OK" means the data was saved,
                            // the verified-user code gets its own message, and any other string
                            // falls back to the generic error. Unlike the other two submit paths,
                            // refusals here go into errorRes rather than successMessage.
                            result.data == "OK" -> it.copy(
                                inProgress = false,
                                successMessage = you_successfully_changed_your_data
                            )

                            result.data == "VERIFIED_USER_NOT_ALLOWED_TO_EDIT_CERTAIN_DATA" -> it.copy(
                                inProgress = false,
                                errorRes = verified_users_cant_change_certain_data
                            )

                            else -> it.copy(
                                inProgress = false,
                                errorRes = there_was_an_error_try_again
                            )
                        }
                    }
                } else handlePotentialApiAuthenticationException(error = result.error as UIError)
            }
        )
    }

    /**
     * This submits through the Kenya use case. Five holder fields are required, and a null in any
     * of them returns before any request. The result is handled the same way as in
     * updateUserDataDefault.
     */
    private fun updateUserDataKenya(holder: EditDataHolder) {
        val firstName = holder.firstName ?: return
        val lastName = holder.lastName ?: return
        val residenceAddress = holder.residenceAddress ?: return
        val residenceCity = holder.residenceCity ?: return
        val dateOfBirth = holder.dateOfBirth ?: return

        execute(
            block = {
                editWebUSerInfoKenyaUseCase.execute(
                    EditWebUserInfoKenyaParams(
                        firstName = firstName,
                        lastName = lastName,
                        birthDate = dateOfBirth,
                        city = residenceCity,
                        address = residenceAddress
                    )
                )
            },
            blockOnMain = { result ->
                val message = if (result.isSuccess) {
                    // Here too the status flag and failureCause decide the text, and the text is
                    // stored as successMessage.
                    if ((result.data as EditWebUserInfoData).status) you_successfully_changed_your_data
                    else if ((result.data as EditWebUserInfoData).failureCause == "VERIFIED_USER_NOT_ALLOWED_TO_EDIT_CERTAIN_DATA") verified_users_cant_change_certain_data
                    else there_was_an_error_try_again
                } else there_was_an_error_try_again
                _editDataViewState.update {
                    it.copy(
                        inProgress = false,
                        successMessage = message
                    )
                }

                if (!result.isSuccess) {
                    handlePotentialApiAuthenticationException(error = result.error as UIError)
                }
            }
        )
    }

    /**
     * Call this after the UI has shown a message, so the state no longer carries it. inProgress
     * and the per-field errors are left as they are.
     */
    fun clearEditDataMessages() {
        _editDataViewState.update {
            it.copy(
                successMessage = null,
                error = null,
                errorRes = null,
            )
        }
    }

    /**
     * This is public so the screen can reload, and it also runs once from init. On success it
     * replaces userInfoData and rebuilds editDataHolder from the server data, which drops any
     * edits not yet saved.
     */
    fun fetchData() {
        execute(
            block = { getWebUserInfoUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    val webUserInfoData = result.data as WebUserInfoData
                    val loyaltyClub = webUserInfoData.loyaltyClub
                    // The three saved political answers are wrapped as PoliticalAnswerData with
                    // ids 1, 2 and 3, using the stored text as the translation.
                    val politicalAnswerOne = PoliticalAnswerData(
                        id = 1,
                        translation = loyaltyClub.politicalInvolvementType
                    )
                    val politicalAnswerTwo = PoliticalAnswerData(
                        id = 2,
                        translation = loyaltyClub.politicalRole
                    )
                    val politicalAnswerThree = PoliticalAnswerData(
                        id = 3,
                        translation = loyaltyClub.sourceOfProperty
                    )

                    _editDataViewState.update {
                        val birthCity = loyaltyClub.birthCity
                        // Matching is by exact name against the cities in state at this moment.
                        // When none matches, municipality keeps the raw birthCity text.
                        val birthCityFound = it.cities.find { city -> city.name == birthCity }
                        // canEditData is false only when webUserStatus is exactly "VERIFIED". The
                        // server's identityCardNumber fills both identityCardNumber and
                        // personalDocNum.
                        it.copy(
                            initialDataFetched = true,
                            canEditData = loyaltyClub.webUserStatus != "VERIFIED",
                            userInfoData = webUserInfoData,
                            editDataHolder = EditDataHolder(
                                firstName = webUserInfoData.firstName,
                                lastName = webUserInfoData.lastName,
                                dateOfBirth = webUserInfoData.dateOfBirth,
                                citizenship = loyaltyClub.citizenship,
                                residenceCity = loyaltyClub.residenceCity,
                                residenceAddress = loyaltyClub.residenceAddress,
                                residenceCountry = loyaltyClub.residenceState,
                                identityCardNumber = loyaltyClub.identityCardNumber,
                                personalDocNum = loyaltyClub.identityCardNumber,
                                politicalInvolvement = loyaltyClub.politicalInvolvement,
                                politicalInvolvementType = loyaltyClub.politicalInvolvementType,
                                politicalRole = loyaltyClub.politicalRole,
                                sourceOfProperty = loyaltyClub.sourceOfProperty,
                                documentIssuer = loyaltyClub.documentAuthorityName,
                                iban = loyaltyClub.bankAccount,
                                municipality = birthCityFound?.name ?: birthCity
                            ),
                            politicalAnswer1 = politicalAnswerOne,
                            politicalAnswer2 = politicalAnswerTwo,
                            politicalAnswer3 = politicalAnswerThree,
                        )
                    }
                } else {
                    // A failed load leaves initialDataFetched and the existing holder unchanged.
                    handlePotentialApiAuthenticationException(error = result.error as UIError)
                }
            }
        )
    }

    /**
     * This is a read-only view of the same flow; all writes stay inside this class.
     */
    internal val editDataViewState: StateFlow<EditDataViewState>
        get() = _editDataViewState

    /**
     * This loads which fields are shown. checkForInputDataErrors checks only the fields flagged
     * true here, so until this succeeds, validation uses the map the state started with.
     */
    fun getUpdateFieldsList() {
        execute(block = { getEditDataOptionsUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _editDataViewState.update {
                        it.copy(
                            editDataViewsMap = result.data
                        )
                    }
                }
            })
    }

    /**
     * The lambda runs inside update, which may call it again if another write lands first. It
     * should therefore only build a new holder from the one passed in, for example { it.copy(iban
     * = newValue) }.
     */
    internal fun onFieldChanged(update: (EditDataHolder) -> EditDataHolder) {
        _editDataViewState.update {
            it.copy(
                editDataHolder = update(it.editDataHolder)
            )
        }
    }

    /**
     * This stores the selection as given, and a null clears it. The two methods below do the same
     * for the second and third answers.
     */
    internal fun updateFirstPoliticalAnswer(newPoliticalAnswer: PoliticalAnswerData?) {
        _editDataViewState.update {
            it.copy(
                politicalAnswer1 = newPoliticalAnswer
            )
        }
    }

    internal fun updateSecondPoliticalAnswer(newPoliticalAnswer: PoliticalAnswerData?) {
        _editDataViewState.update {
            it.copy(
                politicalAnswer2 = newPoliticalAnswer
            )
        }
    }

    internal fun updateThirdPoliticalAnswer(newPoliticalAnswer: PoliticalAnswerData?) {
        _editDataViewState.update {
            it.copy(
                politicalAnswer3 = newPoliticalAnswer,
            )
        }
    }

    /**
     * This validates the current holder and then submits only through updateUserDataDefault.
     */
    internal fun updateUserData() {
        val data = _editDataViewState.value.editDataHolder
        val errors = checkForInputDataErrors(data = data).values
        // The value is true when at least one checked field has an error, and a field whose list
        // is empty counts as valid. For example, [[], [InputError]] gives true, and nothing is
        // sent.
        val areErrorsEmpty = errors.any { value -> value.isNotEmpty() }

        // Returning here leaves the errors published by checkForInputDataErrors in state for the
        // screen to show.
        if (areErrorsEmpty) {
            return
        } else {
            updateUserDataDefault(data)
        }
    }
}
