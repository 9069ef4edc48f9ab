/*
 * Holds one immutable snapshot of the account-data editing screen: entered text such as street,
 * zip code and phone parts, fetched user info, city and political-question lists, per-key input
 * errors, a progress flag and three political answer slots. Every property has a default, so a
 * no-argument instance has empty strings and collections, false flags and null references, except
 * error, which starts as an empty string.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data

import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.viewBuilder.EditDataField
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.viewBuilder.EditDataHolder
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError
import com.cydedor.data.repository.registration.data.info.CityData
import com.cydedor.data.repository.registration.data.info.PoliticalAnswerData
import com.cydedor.data.repository.registration.data.info.PoliticalQuestionData
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoData

/**
 * As a data class it gets copy and equality over all twenty-one properties, so two states are
 * equal only when every property's equals agrees; errors maps each string key to its own list of
 * InputError.
 */
data class EditDataViewState(
    val streetName:String = "",
    val occupation:String = "",
    val initialDataFetched:Boolean = false,
    val residentialAddress: String = "",
    val callingNumberPrefix: String = "",
    val phoneNumber: String = "",
    val zipCode: String = "",
    val canEditData: Boolean = false,
    val userInfoData: WebUserInfoData? = null,
    val successMessage: Int? = null,
    val cities: List<CityData> = emptyList(),
    val politicalQuestions: List<PoliticalQuestionData> = emptyList(),
    val error:String? = "",
    val errors: Map<String, List<InputError>> = mapOf(),
    val errorRes: Int? = null,
    val inProgress:Boolean = false,
    val editDataViewsMap: Map<EditDataField, Boolean> = emptyMap(),
    val editDataHolder: EditDataHolder = EditDataHolder(),
    val politicalAnswer1: PoliticalAnswerData? = null,
    val politicalAnswer2: PoliticalAnswerData? = null,
    val politicalAnswer3: PoliticalAnswerData? = null,
)
