/*
 * Composables for the account-editing screen that show a person's data either as dropdowns to edit
 * or as fixed text once verified. BaseTextViews draws one labelled value with an optional note,
 * and UserVerifiedView stacks several of them to show verified data. EditDataPoliticalViews draws
 * a yes/no dropdown for politically exposed status and, when the status is yes and questions are
 * loaded, three answer dropdowns. Selections are not stored here: they go up through the
 * callbacks, and the caller must pass the new flag and answers back in for the screen to change.
 * Only whether each menu is open is remembered locally.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.ContactUsForChangeView
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.EditDropDown
import com.cydedor.data.repository.registration.data.info.PoliticalAnswerData

/**
 * Draws a label, its value and an optional note from top to bottom, all in white, with the label
 * at 0.8 alpha and the note at 0.3 alpha.
 */
@Composable
fun BaseTextViews(
    explanation: String, text: String, note: String? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = explanation,
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = text,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        // With a null note only the label and value are drawn, and the 4 dp spacer is left out as
        // well.
        note?.let {
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = note,
                color = Color.White.copy(alpha = 0.3f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }
    }
}

/**
 * Each dropdown here shows its value from the parameters, not from local state, so choosing an
 * option changes nothing until the caller recomposes with the new flag or answer.
 */
@Composable
fun EditDataPoliticalViews(
    editDataViewState: EditDataViewState,
    isPoliticallyExposed: Boolean,
    politicalAnswer1: PoliticalAnswerData?,
    politicalAnswer2: PoliticalAnswerData?,
    politicalAnswer3: PoliticalAnswerData?,
    politicalAnswer1Callback: (PoliticalAnswerData) -> Unit,
    politicalAnswer2Callback: (PoliticalAnswerData) -> Unit,
    politicalAnswer3Callback: (PoliticalAnswerData) -> Unit,
    onPoliticallyExposedChanged: (Boolean) -> Unit
) {
    // Read once here so that the plain `when` below can turn resource ids into text through
    // getString.
    val context = LocalContext.current

    // The order no-then-yes matters, because the index check in the handler below depends on it;
    // swapping the two would reverse the flag that is reported.
    val politicianBoolOptions =
        listOf(StringResources.no, StringResources.yes).map { stringResource(id = it) }
    // Starts closed and lasts only while this composable stays in the composition.
    var expandPoliticallyExposedMenu by remember {
        mutableStateOf(false)
    }
    // Index 0 is the "no" option, anything else means politically exposed
    val onPoliticallyExposedValueChanged = {
        isPositioned: String ->
        val isPoliticalIndex = politicianBoolOptions.indexOf(isPositioned)
        onPoliticallyExposedChanged(isPoliticalIndex != 0)
        expandPoliticallyExposedMenu = !expandPoliticallyExposedMenu
    }

    // Shows the text for the current flag, for example "yes" when isPoliticallyExposed is true,
    // whatever the user last tapped, until the caller updates the flag.
    EditDropDown(value = when (isPoliticallyExposed) {
        true -> context.getString(StringResources.yes)
        false -> context.getString(StringResources.no)
        else -> context.getString(StringResources.holder_of_public_office)
    }, weight = null, expanded = expandPoliticallyExposedMenu,
        onSelected = onPoliticallyExposedValueChanged,
        list = politicianBoolOptions, placeholder = stringResource(StringResources.holder_of_public_office),
        icon = null,
        onExpandChange = { expandPoliticallyExposedMenu = !expandPoliticallyExposedMenu },
        itemText = {
            it
        })

    // The dropdowns below read questions 0, 1 and 2 by index, so a list that is not empty must
    // hold at least three questions. The three open states are remembered inside this branch, so
    // if the list becomes empty they are dropped and start closed again.
    if (editDataViewState.politicalQuestions.isNotEmpty()) {
        var politicalQuestion1Expanded by remember {
            mutableStateOf(false)
        }

        var politicalQuestion2Expanded by remember {
            mutableStateOf(false)
        }

        var politicalQuestion3Expanded by remember {
            mutableStateOf(false)
        }

        // Slides the questions in or out when the flag changes. The open states are remembered
        // outside this block, so they are kept while it is hidden.
        AnimatedVisibility(
            modifier = Modifier.fillMaxWidth(), visible = isPoliticallyExposed
        ) {

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(StringResources.choose_political_explanation_1),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(8.dp))

                // A null answer shows the "choose" prompt in normal weight, while a chosen answer
                // shows its translation in semibold, so the user can tell answered questions from
                // unanswered ones.
                EditDropDown(
                    value = politicalAnswer1?.translation
                        ?: stringResource(StringResources.choose),
                    weight = if (politicalAnswer1?.translation.isNullOrEmpty()) FontWeight.Normal else FontWeight.SemiBold,
                    expanded = politicalQuestion1Expanded,
                    onSelected = {
                        politicalAnswer1Callback(it)
                        politicalQuestion1Expanded = !politicalQuestion1Expanded
                    },
                    list = editDataViewState.politicalQuestions[0].answers,
                    placeholder = null,
                    onExpandChange = { politicalQuestion1Expanded = !politicalQuestion1Expanded },
                    icon = null,
                    itemText = {
                        it.translation
                    })

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(StringResources.choose_political_explanation_2),
                    modifier = Modifier
                        .padding(horizontal = 20.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Same pattern as the first dropdown, but it reads the second question and reports
                // through politicalAnswer2Callback, with its own open state.
                EditDropDown(
                    value = politicalAnswer2?.translation
                        ?: stringResource(StringResources.choose),
                    weight = if (politicalAnswer2?.translation.isNullOrEmpty()) FontWeight.Normal else FontWeight.SemiBold,
                    expanded = politicalQuestion2Expanded,
                    onSelected = {
                        politicalAnswer2Callback(it)
                        politicalQuestion2Expanded = !politicalQuestion2Expanded
                    },
                    list = editDataViewState.politicalQuestions[1].answers,
                    placeholder = null,
                    onExpandChange = { politicalQuestion2Expanded = !politicalQuestion2Expanded },
                    icon = null,
                    itemText = {
                        it.translation
                    })

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(StringResources.choose_political_explanation_3),
                    modifier = Modifier
                        .padding(horizontal = 20.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Same pattern for the third question, which is the highest index this composable
                // reads.
                EditDropDown(
                    value = politicalAnswer3?.translation
                        ?: stringResource(StringResources.choose),
                    weight = if (politicalAnswer3?.translation.isNullOrEmpty()) FontWeight.Normal else FontWeight.SemiBold,
                    expanded = politicalQuestion3Expanded,
                    onSelected = {
                        politicalAnswer3Callback(it)
                        politicalQuestion3Expanded = !politicalQuestion3Expanded
                    },
                    list = editDataViewState.politicalQuestions[2].answers,
                    placeholder = null,
                    onExpandChange = { politicalQuestion3Expanded = !politicalQuestion3Expanded },
                    icon = null,
                    itemText = {
                        it.translation
                    })
            }
        }
    }
}

/**
 * Adds its items straight into the caller's layout without a container of its own, so the caller
 * decides how they are arranged. Every item is preceded by a 24 dp spacer.
 */
@Composable
fun UserVerifiedView(
    name: String,
    surname: String,
    country: String,
    city: String,
    address: String,
    idCardNumber: String,
    isPoliticallyExposed: Boolean,
    politicalAnswer1: String,
    politicalAnswer2: String,
    politicalAnswer3: String,
    helpPhone: String
) {
    Spacer(modifier = Modifier.height(24.dp))
    BaseTextViews(
        explanation = stringResource(StringResources.name_registration), text = name
    )
    Spacer(modifier = Modifier.height(24.dp))
    BaseTextViews(
        explanation = stringResource(StringResources.surname_registration), text = surname
    )
    Spacer(modifier = Modifier.height(24.dp))
    BaseTextViews(
        explanation = stringResource(StringResources.country_registration), text = country
    )
    Spacer(modifier = Modifier.height(24.dp))
    BaseTextViews(
        explanation = stringResource(StringResources.city), text = city
    )
    Spacer(modifier = Modifier.height(24.dp))
    BaseTextViews(
        explanation = stringResource(StringResources.address_registration), text = address
    )
    Spacer(modifier = Modifier.height(24.dp))
    BaseTextViews(
        explanation = stringResource(StringResources.id_number), text = idCardNumber
    )
    Spacer(modifier = Modifier.height(24.dp))
    // Turns the flag into the "yes" or "no" resource text instead of showing the Boolean itself.
    BaseTextViews(
        explanation = stringResource(StringResources.holder_of_public_office),
        text = stringResource(
            if (isPoliticallyExposed) {
                StringResources.yes
            } else {
                StringResources.no
            }
        )
    )
    // The three answer strings are always passed in, but they are only drawn when the flag is
    // true; otherwise they are ignored.
    if (isPoliticallyExposed) {
        Spacer(modifier = Modifier.height(24.dp))
        BaseTextViews(
            explanation = stringResource(StringResources.political_explanation_1),
            text = politicalAnswer1
        )
        Spacer(modifier = Modifier.height(24.dp))
        BaseTextViews(
            explanation = stringResource(StringResources.political_explanation_2),
            text = politicalAnswer2
        )
        Spacer(modifier = Modifier.height(24.dp))
        BaseTextViews(
            explanation = stringResource(StringResources.political_explanation_3),
            text = politicalAnswer3
        )
    }
    // Always drawn last, after the political answers when they are shown, and given the help phone
    // number to display.
    Spacer(modifier = Modifier.height(24.dp))
    ContactUsForChangeView(helpPhone = helpPhone)

}
