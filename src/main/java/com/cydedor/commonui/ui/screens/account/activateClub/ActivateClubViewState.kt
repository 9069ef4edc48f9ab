/*
 * Gathers the activation state into one immutable value: the current member-type step, banner
 * lists, lookup lists of countries, birth and residence cities, political questions and three
 * answer lists, the entered personal and additional info, terms acceptance, per-field input
 * errors, a success flag and legal config.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import com.cydedor.commonui.ui.screens.account.login.InputFieldError
import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.registration.data.info.CityData
import com.cydedor.data.repository.registration.data.info.CountryData
import com.cydedor.data.repository.registration.data.info.PoliticalAnswerData
import com.cydedor.data.repository.registration.data.info.PoliticalQuestionData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData

/**
 * The defaults form the starting state: step PERSONAL, empty lists and maps, default form objects,
 * terms not accepted, errorRes as a pair of two nulls, no legal config and an empty blinkingUrl.
 * Every field is a val, so a change means building a new instance, typically through copy().
 */
data class ActivateClubViewState(
    val activateClubSRStep: ClubMemberType = ClubMemberType.PERSONAL,
    val banners: List<BannerData> = emptyList(),
    val smallBanners: List<BannerData> = emptyList(),

    val politicalQuestions: List<PoliticalQuestionData> = listOf(),
    val countries: List<CountryData> = listOf(),
    val birthCities: List<CityData> = listOf(),
    val cities: List<CityData> = listOf(),

    val answersQ1: List<PoliticalAnswerData> = listOf(),
    val answersQ2: List<PoliticalAnswerData> = listOf(),
    val answersQ3: List<PoliticalAnswerData> = listOf(),

    val personalInfo: ActivateClubPersonalInfo = ActivateClubPersonalInfo(),
    val additionalInfo: ActivateClubAdditionalInfo = ActivateClubAdditionalInfo(),
    val acceptTerms: Boolean = false,

    val inputErrors: Map<String, List<InputFieldError>> = emptyMap(),
    val errorRes: Pair<Any?, Any?> = Pair(null, null),

    val success: Boolean = false,
    val legalInfo: LegalConfigData? = null,
    val blinkingUrl: String = ""
)
