/*
 * Shows a self-exclusion dialog whose label, body and button action all depend on panelState, the
 * step the dialog is in. In START the user picks extend or reduce, and the button works out the
 * whole days left from excludedDialogViewState.diff. It then builds and stores the matching
 * duration list and moves the view model to EXTEND or REDUCE. In those two steps the button sends
 * the chosen duration through updateUserExclusion. In SUCCESS and ERROR it moves to INVISIBLE. The
 * three remembered states persist across recompositions, while panelState itself comes only from
 * the caller.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.screens.account.login.ExcludedDialogViewState
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.PanelAnimation
import com.cydedor.commonui.ui.screens.account.login.PanelState
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.service.model.exclusion.update.SelfExclusionDuration
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@Composable
fun UserExcludedDialog(
    onDismissClick: () -> Unit,
    excludedDialogViewState: ExcludedDialogViewState,
    loginViewModel: LogInViewModel,
    panelState: PanelState = PanelState.INVISIBLE
) {

    // Starts as REDUCE, so pressing the button in START without touching a radio button takes the
    // reduce path.
    val startOption = remember { mutableStateOf(PanelAnimation.REDUCE) }
    // Stays empty until the START button fills it, so a dialog that begins directly in EXTEND or
    // REDUCE shows no duration rows.
    val durationOptions = remember { mutableStateOf(emptyList<SelfExclusionDuration>()) }
    // Starts at ONE_DAY and is set to the first listed option whenever a list is stored, so
    // submitting without touching a radio button sends an option that was shown.
    val selectedDuration = remember { mutableStateOf(SelfExclusionDuration.ONE_DAY) }

    // Remembered so the clickable keeps one interaction source across recompositions instead of
    // getting a new one each time.
    val noRippleInteractionSource = remember { MutableInteractionSource() }

    // Consumes clicks on the dialog area without showing an indication
    Box(
        modifier = Modifier.clickable(
            interactionSource = noRippleInteractionSource,
            indication = null
        ) {})
    {
        BaseDialog(
            label = stringResource(id = StringResources.self_exclusion_label),
            text = stringResource(id = StringResources.empty_string),
            positiveButtonText = when (panelState) {
                // EXTEND and REDUCE fall through to the else branch and get the submit label,
                // while INVISIBLE gets an empty label.
                PanelState.START -> stringResource(id = StringResources.button_change)
                PanelState.INVISIBLE -> ""
                PanelState.SUCCESS -> stringResource(id = StringResources.ok_button)
                PanelState.ERROR -> stringResource(id = StringResources.ok_button)
                else -> stringResource(id = StringResources.submit_button)
            },
            onDismissClick = onDismissClick,
            onButtonClick = {
                when (panelState) {
                    PanelState.START -> {
                        // The conversion divides the milliseconds and truncates, so a diff of
                        // 129,600,000 ms (36 hours) gives days = 1.
                        val days = TimeUnit.DAYS.convert(
                            excludedDialogViewState.diff,
                            TimeUnit.MILLISECONDS
                        )
                        val extendDurations = ArrayList<SelfExclusionDuration>()
                        val reduceDurations = ArrayList<SelfExclusionDuration>()
                        for (it in SelfExclusionDuration.entries) {
                            // Entries with negative numOfDays are never compared against days, and
                            // REMOVE is appended separately below.
                            if (it.numOfDays < 0) continue
                            // Both comparisons are strict, so an entry equal to days lands in
                            // neither list. With days = 7, an entry of 30 goes to extend, 1 goes
                            // to reduce and 7 is left out.
                            if (it.numOfDays > days) extendDurations.add(it)
                            if (it.numOfDays < days) reduceDurations.add(it)
                        }
                        // Because REMOVE is appended last, the reduce list always has at least one
                        // option. The extend list is empty when days is at or above every
                        // non-negative entry.
                        reduceDurations.add(SelfExclusionDuration.REMOVE)
                        // The list is stored before the step changes, so the next composition in
                        // EXTEND or REDUCE already has its rows.
                        if (startOption.getStartOption() == PanelAnimation.EXTEND) {
                            durationOptions.setDurationOptions(extendDurations)
                            loginViewModel.updateCurrentStep(PanelState.EXTEND)
                        } else {
                            durationOptions.setDurationOptions(reduceDurations)
                            loginViewModel.updateCurrentStep(PanelState.REDUCE)
                        }
                        // Preselects the first row shown. firstOrNull leaves selectedDuration
                        // unchanged when the stored list is empty.
                        durationOptions.getDurationOptions().firstOrNull()?.let { selectedDuration.setSelectedDuration(it) }
                    }
                    // SUCCESS and ERROR both just hide the panel by moving the view model to
                    // INVISIBLE.
                    PanelState.SUCCESS -> loginViewModel.updateCurrentStep(PanelState.INVISIBLE)
                    PanelState.ERROR -> loginViewModel.updateCurrentStep(PanelState.INVISIBLE)
                    // EXTEND and REDUCE submit the same selected value. The following step reaches
                    // this dialog only through a new panelState from the caller.
                    PanelState.EXTEND -> loginViewModel.updateUserExclusion(
                        selectedDuration.getSelectedDuration()
                    )
                    PanelState.REDUCE -> loginViewModel.updateUserExclusion(
                        selectedDuration.getSelectedDuration()
                    )
                    else -> {}
                }
            }) {
            // Headline text: a result message in SUCCESS or ERROR, otherwise the excluded-until
            // date from the view state, formatted into the string resource.
            Text(
                text = when (panelState) {
                    PanelState.INVISIBLE -> ""
                    PanelState.SUCCESS -> stringResource(id = StringResources.exclude_update_successful)
                    PanelState.ERROR -> stringResource(id = StringResources.error_occurred)
                    else -> stringResource(
                        id = StringResources.excluded_until,
                        excludedDialogViewState.excludedUntil
                    )
                }, color = Color.White, fontSize = 16.sp,
                fontFamily = FontFamily(Font(Font2.proxima_nova_bold))
            )

            Spacer(modifier = Modifier.height(10.dp))
            // The explanation text appears only while a duration is being chosen. In every other
            // step it renders as an empty Text.
            Text(
                text = when (panelState) {
                    PanelState.EXTEND -> stringResource(id = StringResources.self_exclusion_extend_explained)
                    PanelState.REDUCE -> stringResource(id = StringResources.self_exclusion_reduce_explained)
                    else -> ""
                }, color = Color.White, fontSize = 14.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )

            when (panelState) {
                PanelState.START -> {
                    // One radio row per PanelAnimation entry. The when in this row has no else
                    // branch, so any new entry needs its own label branch.
                    PanelAnimation.entries.forEach {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(
                                selected = startOption.getStartOption() == it,
                                onClick = {
                                    startOption.setStartOption(it)
                                }
                            )
                            Text(
                                text = when (it) {
                                    PanelAnimation.EXTEND -> stringResource(id = StringResources.self_exclusion_option_extend)
                                    PanelAnimation.REDUCE -> stringResource(id = StringResources.self_exclusion_option_reduce)
                                }, color = Color.LightGray, fontSize = 14.sp,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular))
                            )
                        }
                    }
                }
                // INVISIBLE, SUCCESS and ERROR render nothing in this slot. SUCCESS and ERROR
                // carry their message in the headline text above.
                PanelState.INVISIBLE -> {

                }

                PanelState.SUCCESS -> {

                }
                PanelState.ERROR -> {

                }
                else -> {
                    // Reached for EXTEND, REDUCE and any other PanelState value, and lists
                    // whatever the START button last stored.
                    durationOptions.getDurationOptions().forEach {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(
                                selected = selectedDuration.getSelectedDuration() == it,
                                onClick = {
                                    selectedDuration.setSelectedDuration(it)
                                }
                            )
                            Text(
                                text = when (it) {
                                    // Entries not named in these branches are labelled with the
                                    // fixed literal in the else branch, not with a string
                                    // resource.
                                    SelfExclusionDuration.ONE_DAY -> stringResource(id = StringResources.self_exclusion_option_one_day)
                                    SelfExclusionDuration.SEVEN_DAYS -> stringResource(id = StringResources.self_exclusion_option_seven_days)
                                    SelfExclusionDuration.ONE_MONTH -> stringResource(id = StringResources.self_exclusion_option_one_month)
                                    SelfExclusionDuration.THREE_MONTHS -> stringResource(id = StringResources.self_exclusion_option_ninety_days)
                                    SelfExclusionDuration.PERMANENT -> stringResource(id = StringResources.self_exclusion_option_permanently)
                                    SelfExclusionDuration.REMOVE -> stringResource(id = StringResources.self_exclusion_option_remove)
                                    else -> "Ostalo"
                                },
                                color = Color.LightGray, fontSize = 14.sp,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular))
                            )
                        }
                    }
                }
            }
            // The info row with the icon and the fixed notice text appears only in the three steps
            // where the user can still act.
            if (panelState == PanelState.REDUCE || panelState == PanelState.START || panelState == PanelState.EXTEND) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        modifier = Modifier
                            .padding(14.dp)
                            .size(20.dp),
                        painter = painterResource(id = DrawableResources.ic_verification_info),
                        contentDescription = null,
                        tint = MozzartAppTheme.colors.highlighted
                    )
                    Text(
                        text = "Imajte u vidu da su potrebna 2 minuta kako bi se promjena primijenila.",
                        color = Color.White, fontSize = 14.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    )
                }
            }
        }
    }
}


/**
 * These accessors only read or write value. Reading value inside the composable makes the dialog
 * recompose when it changes.
 */
private fun MutableState<PanelAnimation>.getStartOption() = (this).value

private fun MutableState<PanelAnimation>.setStartOption(startOption: PanelAnimation) {
    (this).value = startOption
}

private fun MutableState<SelfExclusionDuration>.getSelectedDuration() = (this).value

private fun MutableState<SelfExclusionDuration>.setSelectedDuration(duration: SelfExclusionDuration) {
    (this).value = duration
}

private fun MutableState<List<SelfExclusionDuration>>.getDurationOptions() = (this).value

private fun MutableState<List<SelfExclusionDuration>>.setDurationOptions(durationOptions: List<SelfExclusionDuration>) {
    (this).value = durationOptions
}

/**
 * panelState is left at its default INVISIBLE, so the preview renders the INVISIBLE branches even
 * though the view state is built with START. viewModel() obtains the LogInViewModel from the
 * preview's owner.
 */
@Preview
@Composable
fun Preview() {
    UserExcludedDialog(
        onDismissClick = { },
        ExcludedDialogViewState(PanelState.START),
        loginViewModel = viewModel()
    )
}
