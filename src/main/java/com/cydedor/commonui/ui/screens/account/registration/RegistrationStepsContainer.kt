/*
 * Renders one group of registration steps inside a Column, with the action area below it. For each
 * step in the group it picks an input field, checkbox, date picker or dropdown by field type. Each
 * field reads its value from the view model's registrationInfo and its error list from
 * inputErrors, and sends every edit back through a matching update method along with the group's
 * step. Below the fields come an optional warning box, a Next or Join button enabled by that
 * step's validation entry, and a sign-in link. Two flags together with two modal sheet states show
 * the terms and privacy web sheets, and a helper validates the two required checkboxes with Toast
 * messages.
 */
package com.cydedor.commonui.ui.screens.account.registration

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.screens.account.login.ui.ForgotPassInputField
import com.cydedor.commonui.ui.screens.account.registration.steps.RegistrationFieldType
import com.cydedor.commonui.ui.screens.account.registration.steps.RegistrationStepGroup
import com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewModel
import com.cydedor.commonui.ui.screens.account.registration.views.CustomRegistrationDropDown
import com.cydedor.commonui.ui.screens.account.registration.views.PrivacyAndTermsCheckBox
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationButton
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationCheckBox
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationDatePicker
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationErrorInfoBox
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationLinkText
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationWebViewSheetTOS
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.data.repository.registration.data.info.CityData
import com.cydedor.data.repository.registration.data.registration.SecretQuestion
import kotlinx.coroutines.launch

/**
 * Declared on ColumnScope so that Modifier.weight is available further down, which pushes the
 * button and link to the bottom of the parent Column. It builds the whole form for a single step
 * group on each composition. Field values are not held here: every field reads
 * registrationViewModel's state and writes back through its update methods, so the view model is
 * the single owner of what the user has entered. A null stepGroup still renders the warning,
 * button and link, but no fields.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.RegistrationStepsContainer(
    stepGroup: RegistrationStepGroup?,
    registrationViewModel: RegistrationViewModel,
    launchLogin: () -> Unit
) {
    // Kept for getString calls inside lambdas and the coroutine below, where the composable
    // stringResource can't be called.
    val context = LocalContext.current
    // Lifecycle-aware collection, so the form recomposes whenever the view model emits a new view
    // state and stops collecting while the lifecycle is below its active state.
    val state by registrationViewModel.registrationViewState.collectAsStateWithLifecycle()
    // Controls whether the privacy sheet is in the composition at all; the sheet state below only
    // animates it once it is composed.
    var showPrivacyPolicy by remember {
        mutableStateOf(false)
    }
    // Same role as showPrivacyPolicy, but for the terms of use sheet.
    var showTerms by remember {
        mutableStateOf(false)
    }
    // Scope tied to this composable, used to call the suspending show() on the sheet states from
    // click handlers.
    val coroutineScope = rememberCoroutineScope()
    // Rejecting PartiallyExpanded in confirmValueChange, together with skipPartiallyExpanded, lets
    // this sheet rest only at Expanded or Hidden.
    val privacyModalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { targetValue -> targetValue != SheetValue.PartiallyExpanded }
    )

    // A separate sheet state for terms, so opening one legal document never animates the other's
    // sheet.
    val termsModalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { targetValue -> targetValue != SheetValue.PartiallyExpanded }
    )
    // A snapshot taken at this composition. The onValueChange lambdas below read it too, so values
    // such as registrationInfo.password come from the most recent recomposition, not from a later
    // live read.
    val registrationInfo = state.registrationInfo

    // Inside let the code still refers to stepGroup, which smart-casts to non-null here; a null
    // group skips the whole field list.
    stepGroup?.let {
        // Steps are drawn in list order. Remembered state inside a branch, such as the password
        // visibility flags, is tied to its position in this loop, so reordering the list moves
        // that state with the position.
        stepGroup.stepsList.forEach { step ->
            when (step.registrationParameterType) {
                // Every text step follows one pattern: a missing inputErrors key gives an empty
                // list, so the field shows no errors. Here autocorrect is off and the keyboard is
                // ASCII, and the IME action moves focus on to the next field.
                RegistrationFieldType.USERNAME -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.username,
                        errors = state.inputErrors["username"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateUsername(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Ascii,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // The email keyboard type only changes the soft keyboard layout; any format
                // checking has to happen in updateEmail or later.
                RegistrationFieldType.EMAIL -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.email,
                        errors = state.inputErrors["email"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateEmail(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // The phone prefix from state is passed as the placeholder. The field is editable
                // only while state.showPrefix is true, so with showPrefix false the user cannot
                // type a number here.
                RegistrationFieldType.PHONE_NUMBER -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.phone,
                        errors = state.inputErrors["phone"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updatePhone(newValue, stepGroup.step)
                        },
                        placeholder = state.phonePrefix,
                        enabled = state.showPrefix,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // Visibility is kept with rememberSaveable, so the show/hide choice survives
                // configuration changes. It is local UI state and never reaches the view model.
                RegistrationFieldType.PASSWORD -> {
                    // Starts false, so the password is masked by PasswordVisualTransformation
                    // until the trailing icon is tapped.
                    var passwordVisible by rememberSaveable { mutableStateOf(false) }

                    // Each change does two things: it stores the new password, then calls
                    // updateRepeatPassword with the new password and the stored repeat value. The
                    // repeat entry is therefore resent whenever the password changes, not only
                    // when the repeat field is edited. Example: with the repeat set to "abc1",
                    // typing "abc1" here sends ("abc1", "abc1") to updateRepeatPassword.
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.password,
                        errors = state.inputErrors["password"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updatePassword(newValue, stepGroup.step)
                            registrationViewModel.updateRepeatPassword(newValue, registrationInfo.passwordRepeat, stepGroup.step)
                        },
                        trailingIconRes = if (passwordVisible) DrawableResources.ic_password_hidden else DrawableResources.ic_password_hide,
                        onTrailingClick = {
                            passwordVisible = !passwordVisible
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Next
                        ),
                        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()
                    )
                }

                // Has its own visibility flag, independent of the password field's. Its handler
                // passes the stored password first and the new repeat text second, the same
                // argument order the password field uses. No imeAction is set here, unlike the
                // password field.
                RegistrationFieldType.PASSWORD_REPEAT -> {
                    var repeatPasswordVisible by rememberSaveable { mutableStateOf(false) }

                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.passwordRepeat,
                        errors = state.inputErrors["password_repeat"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateRepeatPassword(registrationInfo.password, newValue, stepGroup.step)
                        },
                        trailingIconRes = if (repeatPasswordVisible) DrawableResources.ic_password_hidden else DrawableResources.ic_password_hide,
                        onTrailingClick = {
                            repeatPasswordVisible = !repeatPasswordVisible
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                        ),
                        visualTransformation = if (repeatPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
                    )
                }

                // Word capitalization starts each typed word with an uppercase letter on the soft
                // keyboard; the value itself is passed to updateFirstName as typed.
                RegistrationFieldType.FIRST_NAME -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.firstName,
                        errors = state.inputErrors["first_name"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateFirstName(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // Same handling as the first name, reading the "last_name" entry from inputErrors.
                RegistrationFieldType.LAST_NAME -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.lastName,
                        errors = state.inputErrors["last_name"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateLastName(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // Uses a date picker, not a text field; the chosen date goes to updateDateOfBirth
                // and errors come from the "birth_date" key.
                RegistrationFieldType.BIRTH_DATE -> {
                    RegistrationDatePicker(
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                        iconId = step.icon,
                        labelId = step.hint,
                        value = registrationInfo.birthDate,
                        errors = state.inputErrors["birth_date"] ?: listOf(),
                        onValueChange = { newDate ->
                            registrationViewModel.updateDateOfBirth(newDate, stepGroup.step)
                        }
                    )
                }

                // Unlike most fields here, it also has bottom padding of 16dp to separate it from
                // the checkbox rows that may follow.
                RegistrationFieldType.PROMO_CODE -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.promo,
                        errors = state.inputErrors["promo"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updatePromoCode(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // Checkbox rows take a fixed string resource as their text instead of step.hint,
                // and have no error list; their checked value comes straight from
                // registrationInfo.
                RegistrationFieldType.PROMO_EMAIL_CONFIRMATION -> {
                    RegistrationCheckBox(
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                        textId = StringResources.registration_promotions_check,
                        checked = registrationInfo.acceptedPromo,
                        onValueChange = { newValue ->
                            registrationViewModel.updatePromoEmailConfirmation(newValue, stepGroup.step)
                        }
                    )
                }

                // Besides the checkbox, this row has two click targets. The first opens the terms
                // sheet and the second the privacy sheet. Each sets its flag first so the sheet is
                // composed, then launches show() so it animates open.
                RegistrationFieldType.TERMS_CONDITION_CONFIRMATION -> {
                    PrivacyAndTermsCheckBox(
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                        checked = registrationInfo.acceptedTerms,
                        onValueChange = { newValue ->
                            registrationViewModel.updateTermsConditionsConfirmation(newValue, stepGroup.step)
                        },
                        onClick1 = {
                            showTerms = true
                            coroutineScope.launch {
                                // show() suspends until the animation ends, which is why it runs
                                // in coroutineScope rather than directly in the click handler.
                                termsModalSheetState.show()
                            }
                        },
                        onClick2 = {
                            showPrivacyPolicy = true
                            coroutineScope.launch {
                                privacyModalSheetState.show()
                            }
                        }
                    )
                }

                // Bound to isAgeConfirmed; the value is only sent to the view model here, and
                // nothing in this branch blocks progress.
                RegistrationFieldType.OVER_18_CONFIRMATION -> {
                    RegistrationCheckBox(
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                        textId = StringResources.registration_over_18,
                        checked = registrationInfo.isAgeConfirmed,
                        onValueChange = { newValue ->
                            registrationViewModel.updateAgeConfirmation(newValue, stepGroup.step)
                        }
                    )
                }

                // Only horizontal padding, with no bottom padding, unlike the other checkbox rows.
                RegistrationFieldType.NOT_ROBOT_CONFIRMATION -> {
                    RegistrationCheckBox(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        textId = StringResources.confirm_not_robot,
                        checked = registrationInfo.notRobot,
                        onValueChange = { newValue ->
                            registrationViewModel.updateNotRobotConfirmation(newValue, stepGroup.step)
                        }
                    )
                }

                // Plain text field for the address, with word capitalization and errors under the
                // "address" key.
                RegistrationFieldType.ADDRESS -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.address,
                        errors = state.inputErrors["address"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateAddress(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // Free-text citizenship entry, not a dropdown; the text goes to updateCitizenship
                // as typed.
                RegistrationFieldType.CITIZENSHIP -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.citizenship,
                        errors = state.inputErrors["citizenship"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateCitizenship(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // Free-text bank name, errors under "bank_name".
                RegistrationFieldType.BANK_NAME -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.bankName,
                        errors = state.inputErrors["bank_name"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateBankName(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                    )
                }


                // Builds up to four chained dropdowns. The first shows the answer's translation,
                // or an empty string when no answer is stored, and lists the answers from
                // pepQuestionData. When the question data has not loaded, the list is empty.
                RegistrationFieldType.POLITICAL_ENGAGED -> {
                    CustomRegistrationDropDown(
                        value = registrationInfo.pep?.translation ?: "",
                        onSelected = { newValue ->
                            registrationViewModel.updatePEP(newValue, stepGroup.step)
                        },
                        list = state.pepQuestionData?.answers ?: emptyList(),
                        labelId = step.hint,
                        supportingText = state.pepQuestionData?.translation,
                        iconId = step.icon,
                        itemText = {
                            it.translation
                        }
                    )

                    // Detection compares the selected answer's translation with the localized
                    // engaged_status string, so the follow-up questions depend on that text
                    // matching exactly in the current locale.
                    val isPoliticallyEngaged = registrationInfo.pep?.translation == stringResource(
                        StringResources.engaged_status)

                    // The first follow-up appears only for the engaged answer. It uses the same
                    // hint and icon as the main question, with its own question text as supporting
                    // text.
                    AnimatedVisibility(
                        visible = isPoliticallyEngaged
                    ) {
                        CustomRegistrationDropDown(
                            value = registrationInfo.pepAdditional1?.translation ?: "",
                            onSelected = { newValue ->
                                registrationViewModel.updatePepAdditional1(newValue, stepGroup.step)
                            },
                            list = state.pepQuestionData1?.answers ?: emptyList(),
                            labelId = step.hint,
                            supportingText = state.pepQuestionData1?.translation,
                            iconId = step.icon,
                            itemText = {
                                it.translation
                            }
                        )
                    }

                    // The second follow-up needs both the engaged answer and a non-empty first
                    // follow-up translation. A null answer counts as length 0 through the elvis
                    // operator, so it stays hidden.
                    AnimatedVisibility(
                        visible = isPoliticallyEngaged && (registrationInfo.pepAdditional1?.translation?.length ?: 0) > 0
                    ) {
                        // Its options are narrowed to answers whose precedingAnswerId equals the
                        // id of the first follow-up choice, so what is offered here depends on
                        // that earlier choice.
                        CustomRegistrationDropDown(
                            value = registrationInfo.pepAdditional2?.translation ?: "",
                            onSelected = { newValue ->
                                registrationViewModel.updatePepAdditional2(newValue, stepGroup.step)
                            },
                            list = state.pepQuestionData2?.answers?.filter { ans ->
                                ans.precedingAnswerId == registrationInfo.pepAdditional1?.id
                            } ?: emptyList(),
                            labelId = step.hint,
                            supportingText = state.pepQuestionData2?.translation,
                            iconId = step.icon,
                            itemText = {
                                it.translation
                            }
                        )
                    }

                    // The third follow-up needs the engaged answer and a non-empty second answer;
                    // its list is not filtered. Switching the main answer away from engaged hides
                    // all three follow-ups, though their stored values stay in registrationInfo.
                    AnimatedVisibility(
                        visible = isPoliticallyEngaged && (registrationInfo.pepAdditional2?.translation?.length ?: 0) > 0
                    ) {
                        CustomRegistrationDropDown(
                            value = registrationInfo.pepAdditional3?.translation ?: "",
                            onSelected = { newValue ->
                                registrationViewModel.updatePepAdditional3(newValue, stepGroup.step)
                            },
                            list = state.pepQuestionData3?.answers ?: emptyList(),
                            labelId = step.hint,
                            supportingText = state.pepQuestionData3?.translation,
                            iconId = step.icon,
                            itemText = {
                                it.translation
                            }
                        )
                    }
                }

                // Free-text issuer country, errors under "issuer_country".
                RegistrationFieldType.ISSUER_COUNTRY -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.issuerCountry,
                        errors = state.inputErrors["issuer_country"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateIssuerCountry(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // Free-text issuer name, errors under "issuer_name".
                RegistrationFieldType.ISSUER_NAME -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.issuerName,
                        errors = state.inputErrors["issuer_name"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateIssuerName(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // The dropdown shows the selected item's name, or an empty string when none is
                // chosen, and takes its options from state.typeOfIds. No error list is passed.
                RegistrationFieldType.ID_TYPE -> {
                    CustomRegistrationDropDown(
                        value = registrationInfo.idType?.name ?: "",
                        onSelected = { newValue ->
                            registrationViewModel.updateIdType(newValue, stepGroup.step)
                        },
                        list = state.typeOfIds,
                        labelId = step.hint,
                        iconId = step.icon,
                        itemText = {
                            it.name
                        }
                    )
                }

                // Word capitalization and the default keyboard are used for IBAN input; the value
                // goes to updateIBAN unchanged.
                RegistrationFieldType.IBAN -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.iban,
                        errors = state.inputErrors["iban"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateIBAN(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // The city here is free text, separate from the MUNICIPALITY dropdown, which
                // stores a CityData.
                RegistrationFieldType.CITY -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.city,
                        errors = state.inputErrors["city"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateCity(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // Text field with word capitalization; the value is forwarded to updateOIB.
                RegistrationFieldType.OIB -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.oib,
                        errors = state.inputErrors["oib"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateOIB(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // Country picked from state.countries; the selected item's name is shown, and the
                // whole object goes to updateCountry.
                RegistrationFieldType.COUNTRY_DROPDOWN -> {
                    CustomRegistrationDropDown(
                        value = registrationInfo.country?.name ?: "",
                        onSelected = { newValue ->
                            registrationViewModel.updateCountry(newValue, stepGroup.step)
                        },
                        list = state.countries,
                        labelId = step.hint,
                        iconId = step.icon,
                        itemText = {
                            it.name
                        }
                    )
                }

                // Options come from state.cities. A selection is turned into a new CityData with
                // only its id and name before it is passed to updateMunicipality.
                RegistrationFieldType.MUNICIPALITY -> {
                    CustomRegistrationDropDown(
                        value = registrationInfo.municipality?.name ?: "",
                        onSelected = { newValue ->
                            val city = CityData(newValue.id, newValue.name)
                            registrationViewModel.updateMunicipality(city, stepGroup.step)
                        },
                        list = state.cities,
                        iconId = step.icon,
                        labelId = step.hint,
                        itemText = {
                            it.name
                        }
                    )
                }

                // Read-only display of registrationInfo.state: enabled is false and onValueChange
                // discards input, so the user can only see this value, not change it.
                RegistrationFieldType.COUNTRY -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.state,
                        enabled = false,
                        onValueChange = {},
                    )
                }

                // Uses the Password keyboard type, but no visual transformation is given, so the
                // typed digits stay visible. Errors come from the "jmbg" key.
                RegistrationFieldType.JMBG -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.identificationNumber,
                        errors = state.inputErrors["jmbg"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateIdentificationNumber(
                                newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Next
                        ),
                    )
                }

                // Same input setup as the JMBG field; the value is stored through
                // updateIdentificationCardNumber and errors read from "identity_card".
                RegistrationFieldType.DOCUMENT_ID_NUMBER -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.identificationCardNumber,
                        errors = state.inputErrors["identity_card"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateIdentificationCardNumber(newValue, stepGroup.step)
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Next
                        ),
                    )
                }

                // Renders a label, a dropdown over all SecretQuestion entries and, only for the
                // custom option, a free-text field for the question. The question text and the
                // chosen option are stored separately, and both are sent on every change.
                RegistrationFieldType.SECRET_QUESTION -> {
                    // With Unit as its key, this effect runs each time this branch enters
                    // composition. It sets the first SecretQuestion entry only while no question
                    // text is stored and the custom option is not chosen, so a choice made earlier
                    // is kept when the group is shown again.
                    LaunchedEffect(Unit) {
                        if (registrationInfo.secretQuestion.isNotEmpty() ||
                            registrationInfo.secretQuestionOption == SecretQuestion.ENTER_YOUR_SECRET_QUESTION
                        ) return@LaunchedEffect
                        // entries lists the enum constants in declaration order, so this picks
                        // whichever constant is declared first.
                        val question = SecretQuestion.entries[0]
                        // Inside the effect's coroutine the composable stringResource is not
                        // available, so the text is resolved through the Context instead.
                        val stringValue = context.getString(question.toStringRes())
                        registrationViewModel.updateSecretQuestionOption(
                            secretQuestion = stringValue,
                            secretQuestionOption = question,
                            step = stepGroup.step
                        )
                    }

                    // A fixed label above the dropdown; the dropdown itself gets the empty_string
                    // resource as its label.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 40.dp, top = 16.dp),
                        text = stringResource(StringResources.choose_secret_question),
                        color = MozzartAppTheme.colors.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    )

                    // The displayed value is the localized text of the stored option. Choosing the
                    // custom option stores an empty question so the user can type one below; any
                    // other option stores its localized text as the question.
                    CustomRegistrationDropDown(
                        value = stringResource(registrationInfo.secretQuestionOption.toStringRes()),
                        onSelected = { selectedQuestion ->
                            val questionString = if(selectedQuestion == SecretQuestion.ENTER_YOUR_SECRET_QUESTION) {
                                ""
                            } else {
                                // The stored question is the text in the current locale, not a
                                // key, so it stays in the language that was active when it was
                                // chosen.
                                context.getString(selectedQuestion.toStringRes())
                            }
                            registrationViewModel.updateSecretQuestionOption(
                                secretQuestion = questionString,
                                secretQuestionOption = selectedQuestion,
                                step = stepGroup.step
                            )
                        },
                        list = SecretQuestion.entries,
                        iconId = step.icon,
                        labelId = StringResources.empty_string,
                        itemText = { question ->
                            context.getString(question.toStringRes())
                        }
                    )

                    // The custom question field shows only for ENTER_YOUR_SECRET_QUESTION. Its
                    // value starts empty because that selection just cleared secretQuestion, and
                    // each edit goes through updateCustomSecretQuestion.
                    AnimatedVisibility(
                        visible = registrationInfo.secretQuestionOption == SecretQuestion.ENTER_YOUR_SECRET_QUESTION
                    ) {
                        // Uses a fixed label resource rather than step.hint, and reads errors from
                        // the "custom_secret_question_error" key.
                        ForgotPassInputField(
                            modifier = Modifier.padding(horizontal = 24.dp),
                            leadingIconRes = step.icon,
                            labelRes = StringResources.type_your_secret_question_here,
                            value = registrationInfo.secretQuestion,
                            errors = state.inputErrors["custom_secret_question_error"] ?: listOf(),
                            onValueChange = { newValue ->
                                registrationViewModel.updateCustomSecretQuestion(newValue, stepGroup.step)
                            }
                        )
                    }
                }

                // The answer is a plain text field with no keyboard options or masking. Errors
                // come from the "secret_answer_error" key.
                RegistrationFieldType.SECRET_QUESTION_ANSWER -> {
                    ForgotPassInputField(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        leadingIconRes = step.icon,
                        labelRes = step.hint,
                        value = registrationInfo.secretAnswer,
                        errors = state.inputErrors["secret_answer_error"] ?: listOf(),
                        onValueChange = { newValue ->
                            registrationViewModel.updateSecretQuestionAnswer(newValue, stepGroup.step)
                        },
                    )
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    // The warning box and its 16dp spacer are added only while showInputsWarning returns true.
    // This is a direct call during composition, not a read of the collected state.
    if (
        registrationViewModel.showInputsWarning()
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        RegistrationErrorInfoBox(
            modifier = Modifier.padding(horizontal = 24.dp),
            titleId = StringResources.inputs_wrong_title_registration,
            messageId = StringResources.inputs_wrong_description_registration,
        )
    }

    // Fixed gap that stays between the fields or warning and the flexible space below.
    Spacer(modifier = Modifier.height(16.dp))

    // Takes all leftover height in the parent Column, which moves the button, link and final
    // spacer to the bottom when the fields don't fill the screen.
    Spacer(modifier = Modifier.weight(1f))

    // The label is Join on the last step and Next Step otherwise. The button is enabled only if a
    // validation entry's stepName equals the step's toString(). For a null stepGroup the key
    // becomes "null". With no matching entry, isValid defaults to false, so the button stays
    // disabled.
    RegistrationButton(
        textId = if (!registrationViewModel.isLastStep) StringResources.next_step_registration else StringResources.join_registration,
        enabled = state.registrationStepsValidations.firstOrNull { it.stepName == stepGroup?.step.toString() }?.isValid ?: false
    ) {
        // The click always goes to changeStep; moving on or submitting is decided by the view
        // model, not here.
        registrationViewModel.changeStep()
    }

    Spacer(modifier = Modifier.height(16.dp))

    // Calls launchLogin when the sign-in link is tapped, letting the host handle navigation to
    // login.
    RegistrationLinkText(
        textId = StringResources.have_an_account_registration,
        linkId = StringResources.sign_in_registration
    ) {
        launchLogin()
    }

    Spacer(modifier = Modifier.height(24.dp))

    // The sheet is composed only while the flag is set. onDismiss clears the flag, which removes
    // the sheet and lets it be opened again. When legalInfo or its link is null, an empty string
    // is passed as the url.
    if (showPrivacyPolicy) {
        RegistrationWebViewSheetTOS(
            modalSheetState = privacyModalSheetState,
            onDismiss = {
                showPrivacyPolicy = false
            },
            url = state.legalInfo?.registrationPrivacyPolicyLink
                ?: "",
            title = stringResource(StringResources.privacy_policy)
        )
    }

    // Same pattern for the terms sheet, using termsLink and its own sheet state.
    if (showTerms) {
        RegistrationWebViewSheetTOS(
            modalSheetState = termsModalSheetState,
            onDismiss = {
                showTerms = false
            },
            url = state.legalInfo?.termsLink
                ?: "",
            title = stringResource(StringResources.terms_of_use)
        )
    }
}

/**
 * Maps each secret question to its display string resource. The when is exhaustive over the enum,
 * so adding a SecretQuestion constant will not compile until a branch is added here.
 */
fun SecretQuestion.toStringRes(): Int =
    when (this) {
        SecretQuestion.PET_NAME -> StringResources.name_of_your_pet
        SecretQuestion.ELEMENTARY_SCHOOL_NAME -> StringResources.name_of_your_elementary_school
        SecretQuestion.MOTHER_MAIDEN_NAME -> StringResources.maiden_name_of_your_mother
        SecretQuestion.ENTER_YOUR_SECRET_QUESTION -> StringResources.enter_your_secret_question
    }

/**
 * Checks the terms flag and then the not-robot flag, and returns true only when both are set. When
 * both are false, only the terms message is shown, because the first failing check returns at
 * once.
 */
fun Context.validateCheckBoxes(terms: Boolean, notRobot: Boolean): Boolean {
    // Each failure shows a long Toast built from a string resource id and returns false, so the
    // caller can stop without showing anything else.
    if (!terms) {
        Toast.makeText(
            this,
            StringResources.accept_terms_error,
            Toast.LENGTH_LONG
        ).show()
        return false
    } else if (!notRobot) {
        Toast.makeText(
            this,
            StringResources.please_confirm_not_robot,
            Toast.LENGTH_LONG
        ).show()
        return false
    }
    // Reached only when terms and notRobot are both true; no Toast is shown in that case.
    return true
}
