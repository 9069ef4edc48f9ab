/*
 * Provides Compose building blocks for a registration flow: a generic rounded dropdown field, a
 * step header, checkbox rows with inline links, a primary button, a date picker built from three
 * dropdowns, an error card and a secret-question field. State is hoisted, so most pieces render
 * values passed in, report changes through callbacks and keep only local menu-open flags. The date
 * picker is the exception: it holds a saved Calendar that its day, month and year menus change
 * before sending out a dd/MM/yyyy string, the same pattern the top-level dateFormatter parses.
 * Link text is built as annotated strings, and each tap is matched by its character offset against
 * the annotation tags to pick a callback.
 */
@file:JvmName("RegistrationViewsKt")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.account.registration.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.login.InputFieldError
import com.cydedor.commonui.ui.screens.account.login.ui.ForgotPassInputField
import com.cydedor.commonui.ui.screens.account.login.ui.InputFieldErrorBubble
import com.cydedor.commonui.ui.screens.account.registration.steps.RegistrationStepGroup
import com.cydedor.commonui.ui.theme.MozzartAppTheme

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Animates changes in the measured size of the element it is applied to, using a spring with
 * medium-low stiffness and medium bouncy damping. composed gives each element that uses it its own
 * remembered animation state, so two elements with this modifier do not share one animation.
 */
fun Modifier.animatePlacement(): Modifier {
    return composed {
        animateContentSize(animationSpec = spring(
            stiffness = Spring.StiffnessMediumLow,
            dampingRatio = Spring.DampingRatioMediumBouncy
        ))
    }
}

/**
 * Generic single-choice dropdown where value is only displayed, never edited here, so the caller
 * must update it from onSelected. itemText turns each element of list into its row text. labelId,
 * iconId and supportingText are optional and drop out of the layout when null. With an empty list
 * the menu opens with no rows.
 */
@Composable
fun <T> CustomRegistrationDropDown(
    value : String,
    onSelected : (T) -> Unit,
    list : List<T>,
    labelId : Int?,
    supportingText : String? = null,
    iconId : Int?,
    height : Dp = 56.dp,
    itemText : (T) -> String
) {
    // The open flag lives only in this composition through remember, so it resets to closed
    // whenever the composable leaves and returns, and it is not kept across saved-state restore.
    var expandMenu by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, top = 16.dp)
    ) {
        // The box toggles the menu by flipping the state, and the text field only opens it.
        ExposedDropdownMenuBox(
            expanded = expandMenu,
            onExpandedChange = { expandMenu = !expandMenu },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(100.dp))
                .background(color = Color.White),
        ) {

            // menuAnchor ties the menu's position and width to this row. The border and background
            // use the same 100dp pill shape as the outer clip, so the outline follows the rounded
            // edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .menuAnchor()
                    .height(height = height)
                    .border(1.dp, Color(0xFFECECEC), RoundedCornerShape(100.dp))
                    .background(Color.White, RoundedCornerShape(100.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The read-only field opens the menu itself, without a ripple
                BasicTextField(
                    value = value,
                    onValueChange = { },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { expandMenu = true }
                        ),
                    readOnly = true,
                    textStyle = TextStyle(
                        color = MozzartAppTheme.colors.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        textAlign = TextAlign.Start
                    ),
                    maxLines = 2,
                    decorationBox = { innerTextField ->
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(modifier = Modifier.width(16.dp))
                            // The icon and its trailing 16dp gap are added together. Without an
                            // icon the text starts 16dp from the edge, and with one it starts 16 +
                            // 18 + 16 = 50dp in.
                            iconId?.let {
                                Image(
                                    painter = painterResource(it),
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp)
                                )
                                Spacer(modifier = Modifier.width(16.dp))
                            }
                            // weight(1f) gives the label, value and supporting text all the width
                            // left after the icon and the trailing arrow, so a long value wraps
                            // within maxLines instead of pushing the arrow out.
                            Column(modifier = Modifier.weight(1f)) {
                                labelId?.let {
                                    Text(text = stringResource(it), fontSize = 12.sp)
                                }
                                innerTextField()
                                supportingText?.let {
                                    Text(text = it, fontSize = 12.sp)
                                }
                            }
                            // The arrow reads the same expandMenu flag, so it flips whenever the
                            // menu opens or closes.
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandMenu)
                            Spacer(modifier = Modifier.width(16.dp))
                        }
                    }
                )
            }

            // Dismissal, such as a tap outside the menu, only closes it and never calls
            // onSelected.
            ExposedDropdownMenu(
                expanded = expandMenu,
                onDismissRequest = { expandMenu = false },
                modifier = Modifier
                    .background(color = Color.White)

            ) {
                // Each row reports the element itself, not its text, and then closes the menu.
                // Duplicates in list give separate rows, and each row passes its own element.
                list.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(text = itemText(item)) },
                        onClick = {
                            onSelected(item)
                            expandMenu = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Renders the steps as a horizontal breadcrumb. The current step is drawn at full opacity and the
 * others at 30%, so a null currentStep dims them all. Tapping a different step calls updateStep,
 * while tapping the current one does nothing.
 */
@Composable
fun PageInfoRow(
    currentStep: RegistrationStepGroup?,
    listOfSteps: List<RegistrationStepGroup>,
    updateStep: (RegistrationStepGroup) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A step whose titleRes is null is skipped completely, arrow included. The arrow check
        // uses the position in listOfSteps, so an arrow follows every titled step except the one
        // at the last index.
        listOfSteps.forEachIndexed { index, step ->
            step.step.titleRes?.let {
                Text(
                    text = stringResource(id = it),
                    modifier = Modifier
                        .alpha(if (currentStep == step) 1f else 0.3f)
                        .clickable {
                            // This guard skips the callback when the tapped step already equals
                            // currentStep, compared with ==.
                            if (currentStep != step) {
                                updateStep(step)
                            }
                        },
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primary,
                        fontSize = 13.25.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )

                if (index < listOfSteps.size - 1) {
                    Image(
                        painter = painterResource(DrawableResources.ic_arrow_right_registration),
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 8.dp)
                    )
                }
            }
        }
    }

}

/**
 * Terms-of-service row in which the whole row is one toggleable with the checkbox role. The inner
 * Checkbox has no handler of its own, so the row's onValueChange is the single place that receives
 * the new checked value. onClick1 and onClick2 are wired to the two links in the text.
 */
@Composable
fun PrivacyAndTermsCheckBox(modifier: Modifier = Modifier, onClick1 : () -> Unit, onClick2 : () -> Unit, checked : Boolean, onValueChange : (Boolean) -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = onValueChange
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically

    ) {

        // With onCheckedChange = null the Checkbox only displays its state, so a tap on it is
        // handled by the row's toggleable rather than by the box itself.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = MozzartAppTheme.colors.registrationColors.hyperLink
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Argument order matters here. Parts 1, 2 and 3 fill textId1, textId2 and textId3, and the
        // and string goes last as textId4, so the text reads: part 1, linked part 2, and, linked
        // part 3.
        RegistrationTwoLinksText(
            StringResources.registration_agree_tos_part_1,
            StringResources.registration_agree_tos_part_2,
            onClick1,
            StringResources.registration_agree_tos_part_3,
            onClick2,
            StringResources.and
        )
    }

}

/**
 * Full-width 56dp pill button. When disabled, the container switches to the theme's primary color
 * and the label drops to 30% opacity, while the label color stays white in both states.
 */
@Composable
fun RegistrationButton(@StringRes textId: Int, enabled: Boolean = true, onClick: () -> Unit) {
    // Button invokes this lambda only while enabled is true.
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 24.dp, end = 24.dp),
        enabled = enabled,
        shape = RoundedCornerShape(28.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MozzartAppTheme.colors.positiveBackground,
            disabledContainerColor = MozzartAppTheme.colors.primary
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
    ) {
        Text(
            text = stringResource(textId),
            modifier = Modifier
                .alpha(if (enabled) 1f else 0.3f),
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}

/**
 * Checkbox row with a string-resource label. As in the terms row, the whole row toggles and
 * reports through onValueChange, while the Checkbox only shows the checked state. The optional
 * onClick adds a separate click handler on the label text.
 */
@Composable
fun RegistrationCheckBox(
    modifier: Modifier = Modifier,
    @StringRes textId: Int,
    checked: Boolean,
    onClick: (() -> Unit)? = null,
    onValueChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = onValueChange
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically

    ) {

        Checkbox(
            checked = checked,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = MozzartAppTheme.colors.registrationColors.hyperLink
            )
        )

        // then() adds clickable only when onClick is non-null; otherwise the plain Modifier adds
        // nothing and taps on the label go to the row toggle. clickable comes before padding, so
        // the 8dp start gap is part of the label's tap area.
        Text(
            text = stringResource(textId),
            modifier = Modifier
                .then(onClick?.let { click ->
                    Modifier.clickable { click() }
                } ?: Modifier)
                .padding(start = 8.dp)
                .alpha(0.6f),
            style = TextStyle(
                color = MozzartAppTheme.colors.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        )

    }

}

/**
 * Shared formatter for the dd/MM/yyyy strings the date picker exchanges with its caller.
 * RegistrationDatePicker uses it only to parse the incoming value and builds outgoing strings by
 * hand in the same pattern.
 */
val dateFormatter: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

/**
 * Date entry made of a display-only text field above three dropdowns for day, month and year.
 * value is the caller-held dd/MM/yyyy string. Each menu choice updates a remembered Calendar and
 * sends the new string through onValueChange. errors control an error bubble under the box.
 */
@Composable
fun RegistrationDatePicker(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int?,
    @StringRes labelId: Int?,
    value: String,
    errors: List<InputFieldError>? = emptyList(),
    onValueChange: (String) -> Unit
) {

    // The Calendar is created once and survives recomposition and saved-state restore, so later
    // changes to value from the caller are not parsed again. After creation, only the three menu
    // handlers change it, in place.
    val formattedDate = rememberSaveable {
        try {
            val cal = Calendar.getInstance()
            // A value that does not parse makes parse throw, which lands in the catch block. The
            // catch takes any exception, not only parse failures.
            cal.time = dateFormatter.parse(value)!!
            cal
        } catch (e: Exception) {
            // The fallback date is today moved back 18 years with the same day and month.
            // Calendar.add clamps the day, so a 29 February becomes 28 February in a non-leap
            // target year. onValueChange sends this date at once as a zero-padded string, so the
            // caller's field holds a date from the first composition.
            Calendar.getInstance().let { cal ->
                cal.add(Calendar.YEAR, -18)
                onValueChange(
                    "${cal.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')}/" +
                        "${(cal.get(Calendar.MONTH) + 1).toString().padStart(2, '0')}/${cal.get(Calendar.YEAR)}"
                )
                cal
            }
        }
    }

    // Newest year offered is the current year minus 18, read from a fresh Calendar on every
    // composition.
    val earliest = Calendar.getInstance().get(Calendar.YEAR) - 18

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(94.dp)
                .border(1.dp, Color(0xFFECECEC), RoundedCornerShape(20.dp))
                .background(Color.White, RoundedCornerShape(20.dp))
        ) {
            // enabled = false together with an empty onValueChange makes this field display-only,
            // so the date changes only through the menus below.
            BasicTextField(
                value = value,
                onValueChange = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = false,
                textStyle = TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                ),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(16.dp))
                        // The 16dp gap after the icon sits outside this let. The text therefore
                        // starts 32dp in without an icon and 16 + 18 + 16 = 50dp in with one.
                        iconId?.let {
                            Image(
                                painterResource(it),
                                null,
                                modifier = Modifier.size(18.dp),
                                colorFilter = ColorFilter.tint(MozzartAppTheme.colors.registrationColors.iconTint)
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        innerTextField()
                        // The flexible spacer pushes the label to the right end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        labelId?.let {
                            Text(
                                text = stringResource(it), modifier = Modifier.alpha(0.8f),
                                style = TextStyle(
                                    color = MozzartAppTheme.colors.primary.copy(alpha = 0.8f),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                                )
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                }
            )
            HorizontalDivider(color = Color(0xFFECECEC))
            // The lower strip splits into three equal-weight menus. The outer bottom corners get
            // 20dp radii to match the bordered box, and the inner corners are square.
            Row(
                modifier = Modifier.fillMaxSize()
            ) {
                // Day options run from 1 up to the actual maximum for the Calendar's current month
                // and year, for example 28 for February in a non-leap year and 31 for January. The
                // list is rebuilt on every recomposition.
                val daysList = mutableListOf<String>().also { list ->
                    (0..<formattedDate.getActualMaximum(Calendar.DAY_OF_MONTH)).forEach {
                        list.add((it + 1).toString())
                    }
                }
                // selected is empty, so the button always shows the day title and the chosen date
                // appears only in the text field above. With enabled = false the trailing arrow is
                // not drawn.
                RegistrationDropdownMenu(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    title = stringResource(id = StringResources.day_registration),
                    selected = "",
                    options = daysList,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 20.dp
                    ),
                    enabled = false

                ) {
                    // Choices come only from daysList, so toInt gets a number and the day always
                    // fits the month, while month and year stay unchanged.
                    formattedDate.set(Calendar.DAY_OF_MONTH, it.toInt())
                    onValueChange(
                        "${formattedDate.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')}/" +
                            "${(formattedDate.get(Calendar.MONTH) + 1).toString().padStart(2, '0')}/${formattedDate.get(Calendar.YEAR)}"
                    )
                }
                VerticalDivider(color = Color(0xFFECECEC))
                // Months are offered as 1 to 12. Calendar.MONTH counts from 0, which is why the
                // handler subtracts 1 and the output string adds 1 back.
                val monthsList = mutableListOf<String>().also { list ->
                    (1..12).forEach {
                        list.add(it.toString())
                    }
                }
                RegistrationDropdownMenu(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    title = stringResource(id = StringResources.month_registration),
                    selected = "",
                    options = monthsList,
                    shape = RoundedCornerShape(0.dp),
                    enabled = false
                ) {
                    // Order matters here: the day is saved, reset to 1 before the month changes,
                    // then restored capped at the new month's length. Without the reset, a lenient
                    // Calendar holding day 31 and set to April would resolve to 1 May. With the
                    // reset, 31 becomes 30 and the month stays April.
                    val day = formattedDate.get(Calendar.DAY_OF_MONTH)
                    formattedDate.set(Calendar.DAY_OF_MONTH, 1)
                    formattedDate.set(Calendar.MONTH, it.toInt() - 1)
                    formattedDate.set(Calendar.DAY_OF_MONTH, minOf(day, formattedDate.getActualMaximum(Calendar.DAY_OF_MONTH)))
                    onValueChange(
                        "${formattedDate.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')}/" +
                            "${(formattedDate.get(Calendar.MONTH) + 1).toString().padStart(2, '0')}/${formattedDate.get(Calendar.YEAR)}"
                    )
                }
                VerticalDivider(color = Color(0xFFECECEC))

                // Ninety-nine years, newest first. If earliest is Y the options run Y, Y-1 and so
                // on down to Y-98, so no year later than 18 before the current one can be picked.
                val yearsList = mutableListOf<String>().also { list ->
                    (0..<99).forEach {
                        list.add((earliest - it).toString())
                    }
                }

                // Year strings come only from yearsList, so toInt gets a number. The month is
                // kept, and the day is kept up to the new month length.
                RegistrationDropdownMenu(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    title = stringResource(id = StringResources.year_registration),
                    selected = "",
                    options = yearsList,
                    shape = RoundedCornerShape(
                        topEnd = 0.dp,
                        bottomEnd = 20.dp,
                        bottomStart = 0.dp,
                        topStart = 0.dp
                    ),
                    enabled = false
                ) {
                    // The formatted string is built by hand as dd/MM/yyyy with zero-padded day and
                    // month, matching the pattern dateFormatter parses. The day is clamped like
                    // in the month menu, so 29 February in a non-leap year does not roll over.
                    val day = formattedDate.get(Calendar.DAY_OF_MONTH)
                    formattedDate.set(Calendar.DAY_OF_MONTH, 1)
                    formattedDate.set(Calendar.YEAR, it.toInt())
                    formattedDate.set(Calendar.DAY_OF_MONTH, minOf(day, formattedDate.getActualMaximum(Calendar.DAY_OF_MONTH)))
                    onValueChange(
                        "${formattedDate.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')}/" +
                            "${(formattedDate.get(Calendar.MONTH) + 1).toString().padStart(2, '0')}/${formattedDate.get(Calendar.YEAR)}"
                    )
                }
            }
        }

        // A null or empty errors list, or one in which no entry has isError set, shows nothing.
        // Otherwise the whole list, unflagged entries included, goes to the bubble.
        errors?.let { errorsList ->
            if (errorsList.any { error -> error.isError }) {
                InputFieldErrorBubble(errorsList)
            }
        }
    }
}

/**
 * Pairs a leading icon with RegistrationDropdownMenu in one Box that fills the given modifier. The
 * Image comes first and the menu then fills the same space, so the menu is drawn on top of it.
 * Both align to the start edge, and open state and choice handling stay inside
 * RegistrationDropdownMenu.
 */
@Composable
fun RegistrationDropdownInput(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    title: String,
    selected: String,
    options: List<String>, shape: Shape,
    onSelected: (String) -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterStart
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(18.dp),
        )

        RegistrationDropdownMenu(
            modifier = Modifier.fillMaxSize(),
            title = title,
            selected = selected,
            options = options,
            shape = shape,
            onSelected = onSelected
        )
    }
}

/**
 * Compact string dropdown whose anchor is a filled tonal button showing selected, or title when
 * selected is empty. Open state takes the box's onExpandedChange value directly. Picking an option
 * calls onSelected with that string and then closes the menu.
 */
@Composable
fun RegistrationDropdownMenu(
    modifier: Modifier = Modifier,
    title : String,
    selected : String,
    options: List<String>,
    shape: Shape,
    enabled : Boolean = true,
    onSelected: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = it
        },
        modifier = modifier
    ) {
        // The button's own click only clears focus from whatever holds it, such as a text field
        // elsewhere on the screen.
        FilledTonalButton(
            onClick = { focusManager.clearFocus() },
            modifier = Modifier
                .menuAnchor()
                .fillMaxSize(),
            shape = shape,
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = selected.ifEmpty { title })
            // enabled only decides whether the trailing arrow is drawn; the box and the menu items
            // do not read it.
            if (enabled) {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            }
        }

        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
            },
            modifier = Modifier.background(Color.White)
        ) {
            // Options are listed as given, duplicates included, and the option string itself is
            // what onSelected receives.
            options.forEach {
                DropdownMenuItem(
                    text = { Text(it) },
                    onClick = {
                        onSelected(it)
                        expanded = false
                    }

                )
            }
        }
    }
}

/**
 * Centered notice card with the title in the theme's negative color above the message in the
 * primary color, on a 20dp rounded background with 12dp side and 16dp vertical padding.
 */
@Composable
fun RegistrationErrorInfoBox(
    modifier: Modifier = Modifier,
    @StringRes titleId: Int,
    @StringRes messageId: Int
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MozzartAppTheme.colors.notificationAndDividerBackground,
                RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = titleId),
            style = TextStyle(
                color = MozzartAppTheme.colors.negativeBackground,
                fontSize = 16.82.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(id = messageId),
            style = TextStyle(
                color = MozzartAppTheme.colors.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
    }

}

/**
 * Plain text followed by one tappable link. Only the link span carries the URL annotation, so a
 * tap on the leading text or on the joining space finds no annotation and onClick is not called.
 */
@Composable
fun RegistrationLinkText(
    @StringRes textId: Int, @StringRes linkId: Int,
    onClick: () -> Unit
) {
    val annotatedLinkString = buildAnnotatedString {

        // This style is popped before the space, so the space uses ClickableText's default style
        // rather than this span.
        pushStyle(
            SpanStyle(
                color = MozzartAppTheme.colors.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
            )
        )
        append(stringResource(id = textId))
        pop()
        append(" ")

        // We attach this *URL* annotation to the following content
        // until `pop()` is called
        pushStringAnnotation(
            tag = "URL",
            annotation = "link")
        // The annotation is pushed before the link style, so the two pops below close the style
        // first and the annotation second, matching the stack order.
        pushStyle(
            SpanStyle(
                color = MozzartAppTheme.colors.registrationColors.hyperLink,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        )
        append(stringResource(id = linkId))

        pop()
        pop()
    }

    // ClickableText passes the character offset of the tap. Looking up URL annotations from that
    // offset to itself returns one only when the offset falls inside the link text.
    ClickableText(
        text = annotatedLinkString,
        onClick = {
            annotatedLinkString
                .getStringAnnotations("URL", it, it)
                .firstOrNull()?.let { _ ->
                    onClick()
                }
        }
    )
}

/**
 * Sentence with two links: textId1, a space, linked textId2, then a space, textId4, a space and
 * linked textId3. Each link carries its own tag, URL1 or URL2, which is mapped to onClick1 or
 * onClick2.
 */
@Composable
fun RegistrationTwoLinksText(
    @StringRes textId1: Int,
    @StringRes textId2: Int,
    onClick1: () -> Unit,
    @StringRes textId3: Int,
    onClick2: () -> Unit,
    @StringRes textId4: Int
) {
    val annotatedLinkString = buildAnnotatedString {

        pushStyle(
            SpanStyle(
                color = MozzartAppTheme.colors.primary.copy(0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
            )
        )
        append(stringResource(id = textId1))
        pop()
        append(" ")

        // We attach this *URL* annotation to the following content
        // until `pop()` is called
        pushStringAnnotation(
            tag = "URL1",
            annotation = "link")
        pushStyle(
            SpanStyle(
                color = MozzartAppTheme.colors.registrationColors.hyperLink,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        )
        append(stringResource(id = textId2))

        pop()
        pop()
        // The connecting style covers the spaces and the textId4 word between the two links, in
        // the same 60% primary color as the lead-in.
        pushStyle(
            SpanStyle(
                color = MozzartAppTheme.colors.primary.copy(0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
            )
        )
        append(" ")
        append(stringResource(id = textId4))
        append(" ")
        pop()
        // We attach this *URL* annotation to the following content
        // until `pop()` is called
        pushStringAnnotation(
            tag = "URL2",
            annotation = "link")
        pushStyle(
            SpanStyle(
                color = MozzartAppTheme.colors.registrationColors.hyperLink,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        )
        append(stringResource(id = textId3))

        pop()
        pop()
    }

    // Both tags are checked on every tap. The tagged ranges do not overlap, so one tap runs at
    // most one callback, and a tap on unlinked text runs none.
    ClickableText(
        text = annotatedLinkString,
        onClick = {

            annotatedLinkString
                .getStringAnnotations("URL1", it, it)
                .firstOrNull()?.let { _ ->
                    onClick1()
                }

            annotatedLinkString
                .getStringAnnotations("URL2", it, it)
                .firstOrNull()?.let { _ ->
                    onClick2()
                }
        }
    )
}

/**
 * Column with a single ForgotPassInputField using the username icon and the secret-answer label.
 * The value passed is a fixed literal and the trailing lambda has an empty body, so this
 * composable holds no answer state of its own.
 */
@Composable
fun SecretQuestionView() {

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ForgotPassInputField(
            Modifier,
            DrawableResources.ic_username_registration,
            StringResources.secret_question_answer,
            ""
        ) { }
    }
}
