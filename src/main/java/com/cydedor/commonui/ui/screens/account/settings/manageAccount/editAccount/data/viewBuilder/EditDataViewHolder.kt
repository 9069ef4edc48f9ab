/*
 * Renders the editable account-data form from the state exposed by EditDataViewModel. It walks the
 * state's field map in order and draws each entry as an input field, a read-only text, a dropdown
 * or the political-exposure section. User edits never change local values: each one goes back to
 * the view model as a copy-transform on the draft holder, or through a dedicated political-answer
 * update. That new state then flows back here and redraws the form. A save button, shown only
 * while editing is allowed, submits the draft through updateUserData.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.viewBuilder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.EditAccountInputField
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.EditDropDown
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.BaseTextViews
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.EditDataPoliticalViews
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.EditDataViewModel

/**
 * Keeps no form data of its own, only the municipality dropdown's open flag, so the view model is
 * the single place where draft values live.
 */
@Composable
internal fun EditDataViewHolder(
    editDataViewModel: EditDataViewModel
) {
    // Collecting with the lifecycle pauses collection while the screen is below the started state.
    // Every new state emitted afterwards recomposes the whole column.
    val state by editDataViewModel.editDataViewState.collectAsStateWithLifecycle()

    // The 16dp spacing sits between rendered fields. Entries that draw nothing, such as CITY_MENU,
    // add no gap of their own.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // build each field; the flag picks an input field or a read-only text where both exist
        state.editDataViewsMap.forEach { (field, isEditable) ->

            when (field) {

                // Editable fields read the draft in editDataHolder, while read-only fields read
                // the loaded userInfoData, so a pending edit is never shown in read-only text. A
                // missing draft value shows as an empty string.
                EditDataField.NAME -> {
                    if (isEditable) {
                        // Even when the map marks the field editable, canEditData can still
                        // disable it. Errors are looked up by a fixed string key, and an absent
                        // key yields an empty list.
                        EditAccountInputField(
                            onValueChange = {
                                editDataViewModel.onFieldChanged { data -> data.copy(firstName = it) }
                            },
                            value = state.editDataHolder.firstName ?: "",
                            labelRes = StringResources.name_registration,
                            enabled = state.canEditData,
                            errors = state.errors["FIRST_NAME_ERROR_KEY"]
                                ?: emptyList()
                        )
                    } else {
                        // Shows the stored first name with the field's own label resource, not the
                        // input's registration label.
                        BaseTextViews(
                            explanation = stringResource(field.labelRes),
                            text = state.userInfoData?.firstName ?: ""
                        )
                    }
                }

                // Same pattern as NAME, but it writes lastName and reads errors under its own key.
                EditDataField.LAST_NAME -> {
                    if (isEditable) {
                        EditAccountInputField(
                            onValueChange = {
                                editDataViewModel.onFieldChanged { data -> data.copy(lastName = it) }
                            },
                            value = state.editDataHolder.lastName ?: "",
                            labelRes = StringResources.surname_registration,
                            enabled = state.canEditData,
                            errors = state.errors["LAST_NAME_ERROR_KEY"]
                                ?: emptyList()
                        )
                    } else {
                        BaseTextViews(
                            explanation = stringResource(field.labelRes),
                            text = state.userInfoData?.lastName ?: ""
                        )
                    }
                }


                // The editable value is a plain string written straight into dateOfBirth, and no
                // parsing happens here.
                EditDataField.DATE_OF_BIRTH -> {
                    if (isEditable) {
                        EditAccountInputField(
                            onValueChange = {
                                editDataViewModel.onFieldChanged { data ->
                                    data.copy(
                                        dateOfBirth = it
                                    )
                                }
                            },
                            value = state.editDataHolder.dateOfBirth ?: "",
                            labelRes = StringResources.dob_registration,
                            enabled = state.canEditData,
                            errors = state.errors["DATE_OF_BIRTH_ERROR_KEY"]
                                ?: emptyList()
                        )
                    } else {
                        // The read-only text takes dateOfBirth from the loaded user data through
                        // toString rather than an empty-string fallback.
                        BaseTextViews(
                            explanation = stringResource(field.labelRes),
                            text = state.userInfoData?.dateOfBirth.toString()
                        )
                    }
                }

                // Always read-only, whatever the flag in the map says. Its label comes from a
                // fixed string resource, not field.labelRes, and the text is lcMemberId.
                EditDataField.MOZZART_ID -> {
                    BaseTextViews(
                        explanation = stringResource(StringResources.mozzart_id),
                        text = state.userInfoData?.lcMemberId.toString()
                    )
                }

                // The stored question goes into note, while text holds a fixed explanatory string,
                // so the question cannot be changed from this form.
                EditDataField.SECRET_QUESTION -> {
                    BaseTextViews(
                        explanation = stringResource(StringResources.secret_question),
                        note = state.userInfoData?.secretQuestion ?: "",
                        text = stringResource(StringResources.for_changing_security_question),
                    )
                }

                // Read-only identity number taken from the loyalty-club data, falling back to an
                // empty string when either level is null.
                EditDataField.JMBG -> {
                    BaseTextViews(
                        explanation = stringResource(StringResources.personal_identification_number),
                        text = state.userInfoData?.loyaltyClub?.identityNumber ?: ""
                    )
                }

                // Always an input field, whatever the isEditable flag says; it is disabled only
                // through canEditData.
                EditDataField.COUNTRY -> {
                    EditAccountInputField(
                        onValueChange = {
                            editDataViewModel.onFieldChanged { data -> data.copy(residenceCountry = it) }
                        },
                        value = state.editDataHolder.residenceCountry ?: "",
                        labelRes = StringResources.country_registration,
                        enabled = state.canEditData,
                        errors = state.errors["COUNTRY_NAME_ERROR_KEY"]
                            ?: emptyList()
                    )
                }

                // Writes residenceCity, the same draft property as RESIDENCE_CITY, but uses a
                // different label and error key. If both entries are in the map, typing in one
                // changes the value shown in the other.
                EditDataField.CITY_INPUT -> {
                    EditAccountInputField(
                        onValueChange = {
                            editDataViewModel.onFieldChanged { data -> data.copy(residenceCity = it) }
                        },
                        value = state.editDataHolder.residenceCity ?: "",
                        labelRes = StringResources.city,
                        enabled = state.canEditData,
                        errors = state.errors["CITY_NAME_ERROR_KEY"]
                            ?: emptyList()
                    )
                }

                // Edits residenceAddress; errors come from RESIDENCE_ADDRESS_ERROR_KEY.
                EditDataField.ADDRESS -> {
                    EditAccountInputField(
                        onValueChange = {
                            editDataViewModel.onFieldChanged { data -> data.copy(residenceAddress = it) }
                        },
                        value = state.editDataHolder.residenceAddress ?: "",
                        labelRes = StringResources.address_registration,
                        enabled = state.canEditData,
                        errors = state.errors["RESIDENCE_ADDRESS_ERROR_KEY"]
                            ?: emptyList()
                    )
                }

                // The ID_NUMBER entry stores into personalDocNum, not identityCardNumber, which
                // belongs to IDENTITY_CARD_NUMBER.
                EditDataField.ID_NUMBER -> {
                    EditAccountInputField(
                        onValueChange = {
                            editDataViewModel.onFieldChanged { data -> data.copy(personalDocNum = it) }
                        },
                        value = state.editDataHolder.personalDocNum ?: "",
                        labelRes = StringResources.id_number,
                        enabled = state.canEditData,
                        errors = state.errors["ID_NUMBER_NAME_ERROR_KEY"]
                            ?: emptyList()
                    )
                }

                // Only an explicit true counts as politically exposed, so a null
                // politicalInvolvement renders as not exposed. The three answers are kept in
                // separate state fields and updated through their own view-model calls, while the
                // exposed toggle goes into the draft holder through onFieldChanged.
                EditDataField.PUBLIC_OFFICE_HOLDER -> {
                    EditDataPoliticalViews(
                        editDataViewState = state,
                        isPoliticallyExposed = state.editDataHolder.politicalInvolvement == true,
                        politicalAnswer1 = state.politicalAnswer1,
                        politicalAnswer2 = state.politicalAnswer2,
                        politicalAnswer3 = state.politicalAnswer3,
                        politicalAnswer1Callback = { data ->
                            editDataViewModel.updateFirstPoliticalAnswer(
                                newPoliticalAnswer = data
                            )
                        },
                        politicalAnswer2Callback = { data ->
                            editDataViewModel.updateSecondPoliticalAnswer(
                                newPoliticalAnswer = data
                            )
                        },
                        politicalAnswer3Callback = { data ->
                            editDataViewModel.updateThirdPoliticalAnswer(
                                newPoliticalAnswer = data
                            )
                        },
                        onPoliticallyExposedChanged = { value ->
                            editDataViewModel.onFieldChanged { data ->
                                data.copy(
                                    politicalInvolvement = value
                                )
                            }
                        }
                    )
                }

                // Username is always shown read-only from the loaded user data.
                EditDataField.USERNAME -> {
                    BaseTextViews(
                        explanation = stringResource(field.labelRes),
                        text = state.userInfoData?.username ?: ""
                    )
                }

                // The draft's municipality is filled only by choosing from state.cities, never by
                // free typing.
                EditDataField.MUNICIPALITY -> {
                    // The open flag is remembered by its position in the composition, so it holds
                    // across recompositions only while this entry keeps its place in the loop.
                    // Because this is remember rather than rememberSaveable, the flag is also lost
                    // on configuration change.
                    var municipalityExpanded by remember { mutableStateOf(false) }
                    // A null municipality shows the "choose" placeholder. A selection stores
                    // item.name and then toggles the flag, which closes the menu because selecting
                    // happens while it is open. If the chosen item's name is null, municipality
                    // returns to null and the placeholder shows again.
                    EditDropDown(
                        value = state.editDataHolder.municipality
                            ?: stringResource(StringResources.choose),
                        list = state.cities,
                        expanded = municipalityExpanded,
                        icon = field.iconRes,
                        enabled = state.canEditData,
                        onExpandChange = {
                            municipalityExpanded = !municipalityExpanded
                        },
                        onSelected = {
                            editDataViewModel.onFieldChanged { data ->
                                data.copy(
                                    municipality = it.name
                                )
                            }
                            municipalityExpanded = !municipalityExpanded
                        },
                        itemText = { item ->
                            item.name ?: ""
                        }
                    )
                }

                // OIB shows the same identity number as JMBG
                EditDataField.OIB -> {
                    // Unlike JMBG, the label comes from field.labelRes, and the text is built with
                    // toString instead of an empty-string fallback.
                    BaseTextViews(
                        explanation = stringResource(field.labelRes),
                        text = state.userInfoData?.loyaltyClub?.identityNumber.toString()
                    )
                }

                // From here through RESIDENCE_CITY, no enabled argument is passed, so these inputs
                // take whatever default EditAccountInputField declares and do not follow
                // canEditData.
                EditDataField.IBAN -> {
                    EditAccountInputField(
                        onValueChange = {
                            editDataViewModel.onFieldChanged { data -> data.copy(iban = it) }
                        },
                        value = state.editDataHolder.iban ?: "",
                        labelRes = field.labelRes,
                        errors = state.errors["IBAN_ERROR_KEY"]
                            ?: emptyList()
                    )
                }

                // Citizenship is free text stored as typed, with errors under
                // CITIZENSHIP_ERROR_KEY.
                EditDataField.CITIZENSHIP -> {
                    EditAccountInputField(
                        onValueChange = {
                            editDataViewModel.onFieldChanged { data -> data.copy(citizenship = it) }
                        },
                        value = state.editDataHolder.citizenship ?: "",
                        labelRes = field.labelRes,
                        errors = state.errors["CITIZENSHIP_ERROR_KEY"]
                            ?: emptyList()
                    )
                }

                // Writes identityCardNumber, which is separate from the personalDocNum used by
                // ID_NUMBER.
                EditDataField.IDENTITY_CARD_NUMBER -> {
                    EditAccountInputField(
                        onValueChange = {
                            editDataViewModel.onFieldChanged { data ->
                                data.copy(
                                    identityCardNumber = it
                                )
                            }
                        },
                        value = state.editDataHolder.identityCardNumber ?: "",
                        labelRes = field.labelRes,
                        errors = state.errors["IDENTITY_CARD_NUMBER_ERROR_KEY"]
                            ?: emptyList()
                    )
                }

                // Stores the issuing authority typed by the user into documentIssuer.
                EditDataField.DOCUMENT_ISSUER_NAME -> {
                    EditAccountInputField(
                        onValueChange = {
                            editDataViewModel.onFieldChanged { data ->
                                data.copy(
                                    documentIssuer = it
                                )
                            }
                        },
                        value = state.editDataHolder.documentIssuer ?: "",
                        labelRes = field.labelRes,
                        errors = state.errors["DOCUMENT_ISSUER_NAME_ERROR_KEY"]
                            ?: emptyList()
                    )
                }

                // Shares residenceCity with CITY_INPUT but reads errors under
                // RESIDENCE_CITY_ERROR_KEY and uses the field's own label.
                EditDataField.RESIDENCE_CITY -> {
                    EditAccountInputField(
                        onValueChange = {
                            editDataViewModel.onFieldChanged { data ->
                                data.copy(
                                    residenceCity = it
                                )
                            }
                        },
                        value = state.editDataHolder.residenceCity ?: "",
                        labelRes = field.labelRes,
                        errors = state.errors["RESIDENCE_CITY_ERROR_KEY"]
                            ?: emptyList()
                    )
                }

                // Draws nothing, even when the map contains this entry.
                EditDataField.CITY_MENU -> {}
            }
        }

        //SAVE BUTTON
        if (state.canEditData) {
            // The leading positional false is the first parameter of CircularButtonWithProgress.
            // Saving is allowed only when hasRequiredData passes for the fields currently in the
            // map, so the required set changes with the map's keys. updateUserData takes no
            // arguments and submits whatever draft the view model holds.
            CircularButtonWithProgress(
                false,
                text = stringResource(StringResources.update_informations),
                onClick = { editDataViewModel.updateUserData() },
                enabled = state.editDataHolder.hasRequiredData(state.editDataViewsMap.keys)
            )
        }
    }
}
