/*
 * Lets the user pick a self-exclusion period, confirm it and see the outcome, all driven by the
 * self-exclusion view state of SettingsViewModel. The chosen option and the confirmation dialog's
 * visibility live only in this composable, while progress, success and error come from the view
 * model's state. Pressing Apply opens the confirmation dialog, and its positive button calls
 * excludeUser. A non-null response then shows a success dialog that clears the state and logs the
 * user out, and a non-null error shows a dialog that only clears the state, so the user can try
 * again.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.utility.formatISOStringDate

@Composable
fun KenyaSelfExcludeScreen(settingsViewModel: SettingsViewModel, onBackPress: () -> Unit, logoutUser: () -> Unit) {
    // Collection follows the lifecycle, so updates stop while the screen is below the started
    // state and resume when it comes back.
    val viewState = settingsViewModel.selfExcludeViewState.collectAsStateWithLifecycle()
    // Starts as null, so no radio button is checked and Apply stays disabled until the user taps a
    // row; remember keeps the choice across recompositions.
    var selectedOption: ExclusionOptionInterface? by remember { mutableStateOf(null) }
    // Set to true only by the Apply button, and set back to false by both dialog buttons.
    var showExcludeConfirmDialog by remember { mutableStateOf(false) }


    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {

            BackNavigationView(
                titleResId = StringResources.self_exclusion,
                onClick = { onBackPress() })

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 32.dp)
            ) {

                Text(
                    text = stringResource(StringResources.self_exclusion_explanation),
                    modifier = Modifier.fillMaxWidth(),
                    color = MozzartAppTheme.colors.primaryText.copy(alpha = .8f),
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
                Spacer(modifier = Modifier.height(24.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            1.dp,
                            MozzartAppTheme.colors.tertiary,
                            RoundedCornerShape(16.dp)
                        )

                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {


                    // Options are matched to the selection by equality, so exactly one row shows
                    // as checked once the user has picked one.
                    viewState.value.selfExcludeOptions.forEach {
                        val selected = it == selectedOption
                        // The whole row is the click target with radio-button semantics, so
                        // tapping the label selects the option too.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .selectable(
                                    selected = selected,
                                    onClick = {
                                        selectedOption = it
                                    },
                                    enabled = true,
                                    role = Role.RadioButton
                                )
                                .padding(vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With a null onClick the button only displays state; clicks and
                            // accessibility come from the row's selectable modifier, so the action
                            // is not announced twice.
                            RadioButton(
                                selected = it == selectedOption,
                                onClick = null,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = MozzartAppTheme.colors.highlighted
                                )
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            Text(
                                text = stringResource(it.text),
                                color = MozzartAppTheme.colors.primaryText,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular))
                            )
                        }
                        HorizontalDivider(
                            color = MozzartAppTheme.colors.tertiary,
                            thickness = 1.dp
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // Apply is enabled only for a concrete period: with no selection or with
                    // CUSTOM_DATE chosen, canApply is false and the button is disabled.
                    val canApply =
                        (selectedOption != null) && (selectedOption != SelfExcludePeriod.CUSTOM_DATE)

                    BaseButton(
                        enabled = canApply,
                        text = stringResource(StringResources.apply),
                        shape = RoundedCornerShape(100.dp),
                        onClick = {
                            showExcludeConfirmDialog = true
                        }
                    )
                }
            }

        }


        // Read again on every recomposition, so the dialog gets the current time as of the latest
        // recomposition, not the moment the screen opened.
        val start = System.currentTimeMillis()

        // The CUSTOM_DATE fallback only satisfies the non-null parameter; the dialog can open only
        // through Apply, which needs a selection other than CUSTOM_DATE.
        SelfExcludeDialog(
            showExcludeConfirmDialog,
            start,
            selectedOption ?: SelfExcludePeriod.CUSTOM_DATE,
            onDismissClick = { showExcludeConfirmDialog = false },
            onPositiveButtonClick = {
                showExcludeConfirmDialog = false
                settingsViewModel.excludeUser(selectedOption, "")
            })


        // Placed after the Column inside the Box, so it draws on top of the form while a request
        // runs.
        if (viewState.value.inProgress) {
            ProgressView()
        }

        // An exclusionEnd of, for example, an ISO timestamp for the 5th of March at 14:30 is shown
        // as 05.03.yyyy 14:30; a missing end passes an empty string to the formatter.
        AnimatedDialog(viewState.value.excludeResponse != null) {
            BaseDialog(
                label = stringResource(StringResources.success_title),
                text = stringResource(
                    StringResources.account_excluded_until,
                    formatISOStringDate(viewState.value.excludeResponse?.exclusionEnd ?: "", "dd.MM.yyyy HH:mm")
                ),
                onDismissClick = {
                    settingsViewModel.clearSelfExcludeState()
                    logoutUser()
                })
        }

        // errorMessage holds a string resource id; the generic message is only a fallback so that
        // stringResource always gets an id.
        AnimatedDialog(viewState.value.errorMessage != null) {
            BaseDialog(
                label = stringResource(StringResources.error_title),
                text = stringResource(
                    viewState.value.errorMessage ?: StringResources.there_was_an_error_try_again,
                ), onDismissClick = {
                    settingsViewModel.clearSelfExcludeState()
                })
        }
    }
}
