/*
 * Holds the whole registration state as one immutable value: the step groups and their
 * validations, the entered registration data, lookup lists of cities, countries and ID types,
 * banners, OTP and verification flags, per-field input errors, political-question data and legal
 * config.
 */
package com.cydedor.commonui.ui.screens.account.registration.viewModel

import com.cydedor.commonui.ui.screens.account.login.InputFieldError
import com.cydedor.commonui.ui.screens.account.registration.steps.RegistrationStepGroup
import com.cydedor.commonui.ui.screens.account.registration.steps.StepValidation
import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.registration.data.info.CityData
import com.cydedor.data.repository.registration.data.info.CountryData
import com.cydedor.data.repository.registration.data.info.IDTypeData
import com.cydedor.data.repository.registration.data.info.PoliticalQuestionData
import com.cydedor.data.repository.registration.data.registration.RegistrationData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData

/**
 * Every property has a default, so the no-argument constructor gives a starting state with empty
 * lists and map, null selections, dialog and questions, errorRes as a pair of nulls, both flags
 * false and showPrefix true; as a data class, a changed state is made with copy, and equality
 * compares every property.
 */
data class RegistrationViewState(
    val registrationStepsList: List<RegistrationStepGroup> = listOf(),
    val currentRegistrationStep: RegistrationStepGroup? = null,
    val registrationStepsValidations: List<StepValidation> = listOf(),
    val registrationInfo: RegistrationData = RegistrationData(),
    val registrationSerbiaDialogs: RegistrationDialog? = null,
    val banners: List<BannerData> = listOf(),
    val smallBanners: List<BannerData> = listOf(),
    val otpSentSuccessfully: Boolean = false,
    val verificationSuccess: Boolean = false,
    val verificationSuccessMessage: Int? = null,
    val inputErrors: Map<String, List<InputFieldError>> = mapOf(),
    val errorRes: Pair<String?, Int?> = Pair(null, null),
    val cities: List<CityData> = listOf(),
    val countries: List<CountryData> = listOf(),
    val typeOfIds: List<IDTypeData> = listOf(),
    val typeOfId: IDTypeData? = null,
    val pepQuestionData: PoliticalQuestionData? = null,
    val pepQuestionData1: PoliticalQuestionData? = null,
    val pepQuestionData2: PoliticalQuestionData? = null,
    val pepQuestionData3: PoliticalQuestionData? = null,
    val legalInfo: LegalConfigData? = null,
    val phonePrefix: String = "",
    val showPrefix: Boolean = true
)
