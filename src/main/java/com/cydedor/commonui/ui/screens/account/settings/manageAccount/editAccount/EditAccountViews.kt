/*
 * Compose building blocks for an account-editing screen: a holder that hosts the screen content
 * and manages the soft keyboard, a contact message with highlighted email, live chat and phone
 * parts, a pill-shaped single-line input field with a list of errors under it, and a generic
 * dropdown. The field and dropdown hold no value of their own. They show what the caller passes in
 * and report edits, picks and expand toggles through callbacks, so the caller must store the new
 * value and pass it back. Only the holder keeps state: keyboard visibility, which sets its bottom
 * padding, plus the activity window's soft input mode, which it changes as the lifecycle state
 * changes.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.compose.runtime.Composable
import android.app.Activity
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * A composable lambda that emits nothing, with the same shape as the content slots taken below.
 */
internal val emptyContent: @Composable() () -> Unit = { }

@Composable
fun BaseEditAccountHolder(content: @Composable () -> Unit = {}) {
    // Despite its name, this is the software keyboard controller, which may be null, hence the
    // safe call when hiding.
    val focusManager = LocalSoftwareKeyboardController.current
    // The cast requires the composition's context to be an Activity itself; any other context type
    // makes it throw ClassCastException.
    val currentActivity = LocalContext.current as Activity
    // Starts false and is rewritten on every global layout pass by the listener below, so the
    // bottom padding follows the keyboard without any explicit show or hide events.
    var isKeyboardVisible by remember {
        mutableStateOf(false)
    }

    val currentView = LocalView.current
    val viewTreeObserver = currentView.viewTreeObserver
    // Keyed on the observer: if the view's observer instance changes, the old listener is removed
    // and one is added to the new observer; onDispose detaches it so it does not outlive the
    // composition.
    DisposableEffect(viewTreeObserver) {
        // Tracks IME visibility; assumes visible when insets are unavailable
        val globalLayoutListener = android.view.ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(currentView)
            isKeyboardVisible =
                insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
        }

        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    // Remembered so the clickable keeps one interaction source across recompositions; together
    // with indication = null, taps on the background show no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // While the keyboard is visible the content gets 60dp of bottom padding, and tapping any area
    // a child does not consume hides the keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = if (isKeyboardVisible) 60.dp else 0.dp)
            .clickable(interactionSource = interactionSource, indication = null) {
                focusManager?.hide()
            },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Each lifecycle state change updates this State, which restarts the effect below keyed on its
    // value.
    val lifecycleState = lifecycle.currentStateFlow.collectAsState()
    // While resumed the window does not resize for the keyboard; otherwise it resizes
    LaunchedEffect(lifecycleState.value) {
        when (lifecycleState.value) {
            // The soft input mode belongs to the whole activity window, so every state other than
            // RESUMED, including STARTED after a pause and DESTROYED, sets it back to
            // ADJUST_RESIZE.
            Lifecycle.State.DESTROYED -> {
                currentActivity.window
                    .setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE);
            }
            Lifecycle.State.RESUMED -> {
                currentActivity.window
                    .setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING);
            }
            else -> {
                currentActivity.window
                    .setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }
}

@Composable
fun ContactUsForChangeView(helpPhone: String){
    val emailString = stringResource(id = StringResources.email)
    val liveChatString = stringResource(id = StringResources.live_chat)

    // The three strings are substituted into the resource as format arguments, so the finished
    // message contains them verbatim, which the splitting below depends on.
    val inOrderString = stringResource(
        id = StringResources.in_order_to_change_data_contact_us,
        emailString,
        liveChatString,
        helpPhone
    )

    // Splits the message around the email, live chat and phone so they can be highlighted
    val style = buildAnnotatedString {
        CreateAnnotatedTextStyle(Color.White, fontSize = 12.sp) {
            // Worked example: for a message "Write to E, use L or call P", the pieces are "Write
            // to ", E, ", use ", L, " or call ", P. The translation must keep the order email,
            // live chat, phone for the split to work.
            append(inOrderString.substringBefore(emailString))
        }
        CreateAnnotatedTextStyle(
            MozzartAppTheme.colors.highlighted,
            fontSize = 12.sp
        ) {
            append(emailString)
        }
        CreateAnnotatedTextStyle(Color.White, fontSize = 12.sp) {
            // If liveChatString were missing from the message, substringBefore would return the
            // whole remainder, so this white piece would run to the end of the message.
            append(inOrderString.substringAfter(emailString).substringBefore(liveChatString))
        }
        CreateAnnotatedTextStyle(
            MozzartAppTheme.colors.highlighted,
            fontSize = 12.sp
        ) {
            append(liveChatString)
        }
        CreateAnnotatedTextStyle(Color.White, fontSize = 12.sp) {
            append(inOrderString.substringAfter(liveChatString).substringBefore(helpPhone))
        }
        CreateAnnotatedTextStyle(
            MozzartAppTheme.colors.highlighted,
            fontSize = 12.sp
        ) {
            // Nothing after helpPhone in the message is appended, so any trailing text in the
            // resource, such as a final period, does not appear.
            append(helpPhone)
        }
    }

    Text(text = style)
}

/**
 * Stateless text field: it shows value and sends each edit to onValueChange. Errors add a bubble
 * under the field with one row per InputError, and the bubble is shown only when the list is not
 * empty.
 */
@Composable
fun EditAccountInputField(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    value: String,
    errors: List<InputError> = emptyList(),
    placeholder: String? = null,
    @DrawableRes icon: Int? = null,
    onIconClick: () -> Unit = {},
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The white selection handle and 60% white highlight apply only inside this provider, so
        // only this field is restyled.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Color.White,
                backgroundColor = Color.White.copy(alpha = 0.6f)
            )
        ) {
            // With a height of 56dp, a 28dp corner is already half the height, so the border draws
            // a full pill that matches the rounded background.
            androidx.compose.foundation.text.BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .border(1.dp, MozzartAppTheme.colors.primary, RoundedCornerShape(28.dp))
                    .background(
                        MozzartAppTheme.colors.primary, RoundedCornerShape(100.dp)
                    ),
                value = value,
                onValueChange = onValueChange,
                singleLine = true,
                enabled = enabled,
                keyboardOptions = keyboardOptions,
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                ),
                cursorBrush = SolidColor(Color.White),
                visualTransformation = visualTransformation,
                decorationBox = { innerTextField ->
                    AccountFieldRow(
                        prefix = placeholder,
                        iconResId = icon,
                        value = value,
                        onClick = onIconClick
                    ) {
                        // The label stands in the empty field until the user types.
                        if (value.isEmpty()) {
                            // The label is drawn before innerTextField, so when empty the cursor
                            // sits over it as a hint; once value has any character, the label is
                            // no longer composed.
                            Text(
                                text = stringResource(id = labelRes),
                                style = TextStyle(
                                    color = Color.White.copy(alpha = 0.6f),
                                    fontSize = 13.sp,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                )
                            )
                        }
                        // BasicTextField requires its decoration box to call innerTextField, or
                        // the text and cursor are not drawn.
                        innerTextField()
                    }
                }
            )
        }

        if(errors.isNotEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            // A small upward triangle placed right above the error bubble, making the bubble point
            // at the field.
            Image(
                painter = painterResource(id = DrawableResources.ic_triangle_up),
                contentDescription = null,
                modifier = Modifier
                    .width(9.dp)
                    .height(4.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 32.dp)
                    .background(
                        MozzartAppTheme.colors.tertiaryBackgroundBorder,
                        RoundedCornerShape(100.dp)
                    )
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                errors.forEach { inputError ->
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Each InputError picks an icon by its error flag: true shows the error
                        // icon, false shows the check icon, so one list can mix failed and passed
                        // rules. Its message is a string resource id.
                        Image(
                            modifier = Modifier
                                .size(14.dp),
                            painter = painterResource(id = if(inputError.error) DrawableResources.ic_error_registration else DrawableResources.ic_check_registration), contentDescription = null, contentScale = ContentScale.Inside)
                        Spacer(modifier = Modifier.width(16.dp))

                        Text(text = stringResource(id = inputError.message), style = TextStyle(
                            color = MozzartAppTheme.colors.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.12.em,
                            lineHeight = 14.sp,
                        ))
                    }
                }
            }
        }
    }
}

/**
 * Generic dropdown whose open state belongs to the caller: expanded is passed in, and each tap or
 * dismiss calls onExpandChange with no argument, so the caller must flip its own flag. value is
 * the text shown in the closed row, and itemText turns each entry of list into its label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> EditDropDown(
    value: String,
    weight: FontWeight? = FontWeight.SemiBold,
    expanded: Boolean,
    onSelected: (T) -> Unit,
    list: List<T>,
    placeholder: String? = null,
    @DrawableRes icon: Int? = null,
    onExpandChange: () -> Unit,
    enabled: Boolean = true,
    itemText: (T) -> String
) {
    // Clipping the whole menu box to a pill also rounds the row's primary background drawn inside
    // it.
    val modifier = Modifier.clip(RoundedCornerShape(100.dp))
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            if (enabled) {
                // When disabled, taps on the anchor do nothing, so the menu cannot be opened.
                onExpandChange()
            }
        },
        modifier = modifier,
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.primary)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon?.let {
                Image(painter = painterResource(id = it),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) lets the value take the space left over and end in an ellipsis on one
            // line. menuAnchor makes this text the element that the Material3 menu positions
            // against and opens from.
            Text(
                text = value,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp)
                    .menuAnchor(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = weight,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(12.dp))
            placeholder?.let {
                val interactionSource = MutableInteractionSource()
                // The placeholder text is a second tap target that toggles the menu through the
                // same enabled check, again without a ripple.
                Text(
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        if (enabled) {
                            onExpandChange()
                        }
                    },
                    text = placeholder,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        )
                    ),
                    maxLines = 1,
                )
            }

            // The arrow is drawn only when the dropdown is enabled, pointing up while the menu is
            // open and down while closed.
            if (enabled) {
                Spacer(modifier = Modifier.width(12.dp))
                Icon(
                    painter = painterResource(id = if (expanded) DrawableResources.ic_menu_arrow_up_white else DrawableResources.ic_menu_arrow_down_white),
                    contentDescription = "",
                    tint = Color.White
                )
            }
        }

        // onDismissRequest calls onExpandChange without the enabled check, so an outside tap or
        // back press closes the menu by going through the caller's toggle.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandChange() },
            modifier = Modifier
                .background(MozzartAppTheme.colors.primary),
            content = {
                DropdownItems(
                    items = list,
                    labelOf = { itemText(it as T) },
                    selected = value,
                    onSelected = { onSelected(it as T) }
                )
            }
        )
    }
}
