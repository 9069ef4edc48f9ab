package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.login.ui.ForgotPassInputField
import com.cydedor.commonui.ui.screens.account.registration.views.CustomRegistrationDropDown
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationButton
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationCheckBox
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The two step titles of the club form. The additional step can be opened only when [hot] is
 * true, that is when the personal data is valid; going back to the personal step is always
 * allowed.
 */
@Composable
fun PageInfoRowActivateClub(
    step: ClubMemberType,
    onStepClick: (ClubMemberType) -> Unit,
    hot: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Entries order is the display order of the step titles.
        ClubMemberType.entries.forEachIndexed { index, memberType ->
            val enabled = memberType == ClubMemberType.PERSONAL || hot
            // The current step is fully opaque and the other is dimmed to 0.3. A tap on the
            // current step, or on the additional step while hot is false, does nothing.
            Text(
                text = stringResource(
                    id = if (memberType == ClubMemberType.PERSONAL) StringResources.personal_data
                    else StringResources.additional_data
                ),
                modifier = Modifier
                    .alpha(if (step == memberType) 1f else 0.3f)
                    .clickable(enabled = enabled && step != memberType) {
                        onStepClick(memberType)
                    },
                style = TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 13.25.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            // There is an arrow after every title but the last, so two steps get one arrow.
            if (index < ClubMemberType.entries.size - 1) {
                Image(
                    painter = painterResource(DrawableResources.ic_arrow_right_registration),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
        }
    }
}

/**
 * First step: personal identity number, identity card number, country and city of birth. Each
 * edit is stored and validated in the view model; the next step opens once the data is valid.
 */
@Composable
fun ActivateClubSrPersonalInfoContent(
    model: ActivateClubViewModel,
) {
    // Delegated, so every recomposition reads the latest view state.
    val state by model.activateClubViewState.collectAsStateWithLifecycle()
    val personalInfo = state.personalInfo

    Column(modifier = Modifier.fillMaxWidth()) {
        // The error key must match the one the validator writes. With no entry under the key, the
        // field shows no errors.
        ForgotPassInputField(
            modifier = Modifier.padding(horizontal = 24.dp),
            leadingIconRes = DrawableResources.ic_jmbg_registration,
            labelRes = StringResources.jmbg_registration,
            value = personalInfo.jmbg,
            errors = state.inputErrors["jmbg"] ?: listOf(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        ) {
            // The text is stored before it is validated, so the field shows what was typed even
            // when validation fails.
            model.updatePersonalInformation(jmbg = it)
            model.validateJMBG(it)
        }

        // Same pattern as the field above, with errors looked up under identity_card.
        ForgotPassInputField(
            modifier = Modifier.padding(horizontal = 24.dp),
            leadingIconRes = DrawableResources.ic_document_id_registration,
            labelRes = StringResources.id_number_registration,
            value = personalInfo.identityCardNumber,
            errors = state.inputErrors["identity_card"] ?: listOf(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        ) {
            model.updatePersonalInformation(identityCardNumber = it)
            model.validateIdentityCardNumber(it)
        }

        // Picking a country loads its cities; a city that is not in the new list is cleared.
        CustomRegistrationDropDown(
            value = personalInfo.birthCountry,
            onSelected = { country ->
                model.updatePersonalInformation(birthCountry = country.name, countryId = country.id)
                model.validateIfEmpty(country.name, "birth_country")
                model.getCities(isBirthCities = true)
            },
            list = state.countries,
            labelId = StringResources.birth_country,
            iconId = DrawableResources.ic_country_registration,
            itemText = { it.name }
        )

        // Options come from birthCities, which the country picker above requests. The residence
        // city list is kept separately.
        CustomRegistrationDropDown(
            value = personalInfo.birthCity,
            onSelected = { city ->
                model.updatePersonalInformation(birthCity = city.name)
                model.validateIfEmpty(city.name, "birth_city")
            },
            list = state.birthCities,
            labelId = StringResources.birth_city,
            iconId = DrawableResources.ic_location_registration,
            itemText = { it.name }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Enabled only while the personal data is valid.
        RegistrationButton(
            textId = StringResources.next_step_registration,
            enabled = personalInfo.isValid
        ) {
            model.submitPersonalInfo()
        }
    }
}

/**
 * Second step: residence country, city and address, the political exposure answers and the terms.
 * The three questions are asked only for a politically exposed user, each one offering the
 * answers that follow the previous choice. [onDone] runs before the activation is sent.
 */
@Composable
fun ActivateClubSrAdditionalInfoContent(
    model: ActivateClubViewModel,
    onDone: () -> Unit
) {
    val state by model.activateClubViewState.collectAsStateWithLifecycle()
    val additionalInfo = state.additionalInfo
    // Resolved in the current language. Answers are matched by this text, so the two strings must
    // differ.
    val engaged = stringResource(StringResources.engaged_status)
    val notEngaged = stringResource(StringResources.not_engaged_status)

    Column(modifier = Modifier.fillMaxWidth()) {
        // Loads the residence cities (isBirthCities = false). Its validation key is country, which
        // is separate from birth_country.
        CustomRegistrationDropDown(
            value = additionalInfo.residenceCountry,
            onSelected = { country ->
                model.updateAdditionalInfo(residenceCountry = country.name)
                model.validateIfEmpty(country.name, "country")
                model.getCities(isBirthCities = false)
            },
            list = state.countries,
            labelId = StringResources.residence_country,
            iconId = DrawableResources.ic_country_registration,
            itemText = { it.name }
        )

        // Options come from cities, the list the residence country picker requests.
        CustomRegistrationDropDown(
            value = additionalInfo.residenceCity,
            onSelected = { city ->
                model.updateAdditionalInfo(residenceCity = city.name)
                model.validateIfEmpty(city.name, "city")
            },
            list = state.cities,
            labelId = StringResources.residence_city,
            iconId = DrawableResources.ic_location_registration,
            itemText = { it.name }
        )

        // The address is only checked for being non-empty.
        ForgotPassInputField(
            modifier = Modifier.padding(horizontal = 24.dp),
            leadingIconRes = DrawableResources.ic_address_registration,
            labelRes = StringResources.address_registration,
            value = additionalInfo.address,
            errors = state.inputErrors["address"] ?: listOf(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        ) {
            model.updateAdditionalInfo(address = it)
            model.validateIfEmpty(it, "address")
        }

        // The boolean is shown as one of the two labels. Picking any text other than engaged
        // stores false.
        CustomRegistrationDropDown(
            value = if (additionalInfo.politicallyInvolved) engaged else notEngaged,
            onSelected = { answer ->
                model.updateAdditionalInfo(politicallyInvolved = answer == engaged)
            },
            list = listOf(engaged, notEngaged),
            labelId = StringResources.are_you_politically_exposed,
            iconId = DrawableResources.ic_politician_registration,
            itemText = { it }
        )

        // Switching back to not engaged only hides the questions; their stored answers are not
        // cleared here.
        AnimatedVisibility(visible = additionalInfo.politicallyInvolved) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The answer's translation text is stored, not its id, and a null value shows as
                // empty. Supporting texts come from the questions with ids 1, 2 and 3; if a
                // question is missing, no supporting text is shown.
                CustomRegistrationDropDown(
                    value = additionalInfo.typeOfInvolvement ?: "",
                    onSelected = { answer ->
                        model.updateAdditionalInfo(typeOfInvolvemnet = answer.translation)
                        model.updateAnswers(answer1 = answer.translation)
                        model.validateQuestion(answer.translation, "q1")
                    },
                    list = state.answersQ1,
                    labelId = null,
                    supportingText = state.politicalQuestions.find { it.id == 1 }?.translation,
                    iconId = DrawableResources.ic_politician_registration,
                    itemText = { it.translation }
                )
                // Second answer; like the first, it is also passed to updateAnswers.
                CustomRegistrationDropDown(
                    value = additionalInfo.responsibility ?: "",
                    onSelected = { answer ->
                        model.updateAdditionalInfo(responsibility = answer.translation)
                        model.updateAnswers(answer2 = answer.translation)
                        model.validateQuestion(answer.translation, "q2")
                    },
                    list = state.answersQ2,
                    labelId = null,
                    supportingText = state.politicalQuestions.find { it.id == 2 }?.translation,
                    iconId = DrawableResources.ic_politician_registration,
                    itemText = { it.translation }
                )
                // The third answer is stored and validated but not passed to updateAnswers.
                CustomRegistrationDropDown(
                    value = additionalInfo.income ?: "",
                    onSelected = { answer ->
                        model.updateAdditionalInfo(income = answer.translation)
                        model.validateQuestion(answer.translation, "q3")
                    },
                    list = state.answersQ3,
                    labelId = null,
                    supportingText = state.politicalQuestions.find { it.id == 3 }?.translation,
                    iconId = DrawableResources.ic_politician_registration,
                    itemText = { it.translation }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Accepting the terms is kept outside additionalInfo, so isValid alone does not enable the
        // button.
        RegistrationCheckBox(
            modifier = Modifier.padding(horizontal = 8.dp),
            textId = StringResources.terms_and_conditions,
            checked = state.acceptTerms,
            onValueChange = { model.updateAcceptTerms(it) }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Needs both valid additional data and accepted terms.
        RegistrationButton(
            textId = StringResources.activate_account_registration,
            enabled = additionalInfo.isValid && state.acceptTerms
        ) {
            // onDone runs before the activation request is sent.
            onDone()
            model.activateClub()
        }
    }
}

/**
 * The editable anchor of a searchable dropdown. Typing updates the query and filters the options;
 * the keyboard's done action takes the typed text as the selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.DropDownMenuTextField(
    enabled: Boolean,
    shape: Shape,
    inputText: String,
    onOptionSelected: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation,
    label: String,
    isError: Boolean,
    placeholder: String,
    readOnly: Boolean,
    onQueryChange: (String) -> Unit,
    onFilterOptions: (String) -> Unit,
    isExpanded: Boolean,
) {
    // Each keystroke updates the query, then filters the options with the same text. menuAnchor
    // ties the dropdown's position to this field. The done key selects inputText as it stood at
    // the last composition. The indicators are transparent, so no underline shows, and the
    // container stays white in every state. The arrow dims to 0.3 while the menu is open.
    TextField(
        value = inputText,
        onValueChange = {
            onQueryChange(it)
            onFilterOptions(it)
        },
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = TextStyle(
            color = MozzartAppTheme.colors.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        ),
        label = { Text(text = label, fontSize = 12.sp) },
        placeholder = { Text(text = placeholder, fontSize = 12.sp) },
        trailingIcon = {
            Image(
                painter = painterResource(DrawableResources.ic_arrow_dropdown),
                contentDescription = null,
                modifier = Modifier.alpha(if (isExpanded) 0.3f else 1f)
            )
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onDone = { onOptionSelected(inputText) }),
        singleLine = true,
        shape = shape,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            disabledContainerColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        )
    )
}
