/*
 * Shows a form where the user picks one employment status and one source of property from option
 * lists in the view model's state, types free text where an option asks for detail, and submits
 * both. SourceOfPropertyScreen collects sourceOfPropertyViewState but keeps the two selections and
 * both typed texts in remembered local state; it seeds the selections from options flagged
 * primary. Both radio lists draw SourceOfPropertyCustomRadioButton. Save sends userId and two
 * resolved strings to saveSourceOfProperty. The system back handler, the close icon and the OK
 * button each call clearState, pop the back stack and call showNavigation(true), undoing the
 * showNavigation(false) made on first composition.
 */
package com.cydedor.commonui.ui.screens.account.sourceOfProperty.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.screens.account.login.ui.ForgotPassInputField
import com.cydedor.commonui.ui.screens.account.sourceOfProperty.SourceOfPropertyViewModel
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme


/**
 * Top spacing of the form list.
 */
private val STANDARD_PADDING_BIG_NOT = DefaultSpacers.reallyBig

/**
 * Draws a 14 dp circle inside an IconToggleButton, which hands the new checked value to
 * onCheckedChange; the screen's callbacks ignore that Boolean and only select their own option, so
 * tapping a circle that is already selected leaves it selected.
 */
@Composable
fun SourceOfPropertyCustomRadioButton(
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    selectedColor: Color = MozzartAppTheme.colors.secondaryNonHighlighted,
    unselectedColor: Color = MozzartAppTheme.colors.primary
) {
    IconToggleButton(
        checked = selected,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.size(14.dp)
    ) {
        // selectedColor outlines the circle while unselected; unselectedColor fills it while selected
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(1.dp, if (selected) Color.Transparent else selectedColor, CircleShape)
                .background(if (selected) unselectedColor else Color.Transparent, CircleShape)
        )
    }
}


/**
 * userId may be null and is passed unchanged to saveSourceOfProperty.
 */
@Composable
fun SourceOfPropertyScreen(sourceOfPropertyViewModel: SourceOfPropertyViewModel, homeNavController: NavHostController, showNavigation: (Boolean) -> Unit, userId: String?) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // bottom area reacts to success or error updates while the screen is visible.
    val state by sourceOfPropertyViewModel.sourceOfPropertyViewState.collectAsStateWithLifecycle()
    val currentContext = LocalContext.current
    // remember has no keys, so the search for the primary option runs only on first composition.
    // If no option is primary, or the list is still empty then, the selection starts as null and
    // Save stays disabled until the user taps an option.
    var selectedEmploymentStatus by remember { mutableStateOf(state.formInfo.employmentStatusOptions.find { it.primary }) }
    var selectedSourceOfIncome by remember { mutableStateOf(state.formInfo.sourceOfPropertyOptions.find { it.primary }) }
    // Typed text is kept when the user switches to an option that needs no detail; the values
    // derived below then ignore it, and it reappears if the detail option is chosen again.
    var occupation by remember { mutableStateOf("") }
    var otherSource by remember { mutableStateOf("") }

    // Enabled unconditionally, so system back always runs this cleanup instead of the default pop.
    // Here showNavigation comes before popBackStack, while the other two exits pop first.
    BackHandler(true) {
        sourceOfPropertyViewModel.clearState()
        showNavigation(true)
        homeNavController.popBackStack()
    }

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on Unit, so navigation is hidden once each time the screen enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            showNavigation(false)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringResources.source_of_property_title),
                color = MozzartAppTheme.colors.primary,
                fontSize = 17.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            //X BUTTON
            IconButton(
                onClick = {
                    sourceOfPropertyViewModel.clearState()
                    homeNavController.popBackStack()
                    showNavigation(true)
                },
                modifier = Modifier
                    .size(36.dp),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = MozzartAppTheme.colors.primary,
                )
            }
        }
        // The list fills the whole box, and the bottom action area is drawn over it, aligned to
        // the bottom edge. The trailing spacer gives the last items room to scroll up from under
        // it.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                item {
                    Spacer(modifier = Modifier.height(STANDARD_PADDING_BIG_NOT))
                }
                // Each option adds one row item, plus one extra item for the input field when it
                // requires detail and is selected. For options A and B, where only B requires
                // detail, selecting B inserts the occupation field directly below B's row.
                state.formInfo.employmentStatusOptions.forEach { employmentStatus ->
                    item {
                        // selectable on the whole row with Role.RadioButton makes the label
                        // tappable too and reports the row as a radio button to accessibility
                        // services; the row and the inner circle write the same selection.
                        Row(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .selectable(
                                    selected = selectedEmploymentStatus == employmentStatus,
                                    onClick = { selectedEmploymentStatus = employmentStatus },
                                    role = Role.RadioButton
                                )
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            SourceOfPropertyCustomRadioButton(
                                selected = selectedEmploymentStatus == employmentStatus,
                                onCheckedChange = { selectedEmploymentStatus = employmentStatus },
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            Text(
                                text = stringResource(employmentStatus.labelResId),
                                color = MozzartAppTheme.colors.primary,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular))
                            )
                        }
                    }
                    // The occupation field exists only while its option is selected. Typing into
                    // it fills the value that replaces the option's label when saving.
                    if (employmentStatus.requiresDetail && selectedEmploymentStatus == employmentStatus) {
                        item {
                            ForgotPassInputField(
                                labelRes = StringResources.occupation,
                                value = occupation,
                                onValueChange = { occupation = it }
                            )
                        }
                    }
                }
                item {
                    // A statementRes of 0 means no statement, since 0 is never a valid Android
                    // resource id; the item is still emitted, just empty.
                    if (state.formInfo.statementRes != 0) {
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = stringResource(state.formInfo.statementRes),
                            color = MozzartAppTheme.colors.primary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(Font2.proximanova_regular))
                        )
                    }
                }
                // Same pattern as the employment list. Every option that requires detail shares
                // the single otherSource text.
                state.formInfo.sourceOfPropertyOptions.forEach { incomeSource ->
                    item {
                        Row(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .selectable(
                                    selected = selectedSourceOfIncome == incomeSource,
                                    onClick = { selectedSourceOfIncome = incomeSource },
                                    role = Role.RadioButton
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            SourceOfPropertyCustomRadioButton(
                                selected = selectedSourceOfIncome == incomeSource,
                                onCheckedChange = { selectedSourceOfIncome = incomeSource },
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            Text(
                                text = stringResource(incomeSource.labelResId),
                                color = MozzartAppTheme.colors.primary,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular))
                            )
                        }
                    }
                    if (incomeSource.requiresDetail && selectedSourceOfIncome == incomeSource) {
                        item {
                            ForgotPassInputField(
                                labelRes = StringResources.free_input,
                                value = otherSource,
                                onValueChange = { otherSource = it }
                            )
                        }
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(STANDARD_PADDING_BIG_NOT))
                }
            }
            // Recomputed on every recomposition. A detail option yields the typed text, other
            // options yield their label in the current locale, and no selection yields "". For
            // example, a detail option with only spaces typed gives "  ", which is blank and keeps
            // Save disabled.
            val finalEmploymentStatus = selectedEmploymentStatus?.let {
                if (it.requiresDetail) occupation else currentContext.getString(it.labelResId)
            } ?: ""
            val finalSourceOfIncome = selectedSourceOfIncome?.let {
                if (it.requiresDetail) otherSource else currentContext.getString(it.labelResId)
            } ?: ""
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .align(Alignment.BottomCenter)
            ) {
                // showSuccess takes precedence over an error. Either state replaces the Save
                // button with a message and an OK button, so Save cannot be pressed again until
                // clearState resets the state.
                if (state.showSuccess || state.errorResId != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The elvis fallback only satisfies nullability: within this branch,
                        // errorResId is non-null whenever showSuccess is false. The weights give
                        // the message three fifths of the row and the button two fifths.
                        Text(
                            modifier = Modifier.weight(3f),
                            text = stringResource(if (state.showSuccess) StringResources.save_source_of_property_success else state.errorResId?:StringResources.error_occurred),
                            color = MozzartAppTheme.colors.primary,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular))
                        )
                        // OK leaves the screen the same way the close icon does, after clearing
                        // the view model state.
                        BaseButton(
                            modifier = Modifier.padding(start = 12.dp).weight(2f).height(56.dp),
                            containerColor = MozzartAppTheme.colors.primary,
                            disabledContainerColor = Color(0xFF595D68),
                            text = stringResource(StringResources.ok_button),
                            shape = RoundedCornerShape(100.dp),
                            onClick = {
                                sourceOfPropertyViewModel.clearState()
                                homeNavController.popBackStack()
                                showNavigation(true)
                            }
                        )
                    }
                } else {
                    // Enabled only when both resolved strings are non-blank. The click does not
                    // navigate; the screen changes only when the view model sets showSuccess or
                    // errorResId.
                    BaseButton(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .height(56.dp)
                            .fillMaxWidth(),
                        enabled = (finalEmploymentStatus.isNotBlank()) && (finalSourceOfIncome.isNotBlank()),
                        containerColor = MozzartAppTheme.colors.primary,
                        disabledContainerColor = Color(0xFF595D68),
                        text = stringResource(StringResources.save),
                        shape = RoundedCornerShape(100.dp),
                        onClick = {
                            sourceOfPropertyViewModel.saveSourceOfProperty(userId, finalEmploymentStatus, finalSourceOfIncome)
                        }
                    )
                }
            }
        }
    }

}
