/*
 * Compose building blocks for the login screen's forgot-password flow: an input field with an
 * error bubble, a checkbox row with link text, notification blocks, and three full-screen
 * contents. Each content collects LogInViewModel.forgotPassViewState with lifecycle awareness and
 * passes the resulting State holder, not a snapshot, to helper objects that are rendered one per
 * LazyColumn item inside with-blocks. The phone-based content moves the flow on by itself: when
 * the view model reports the one-time code as sent, it switches the step to ENTER_NEW_PASSWORD and
 * clears that flag. EnterNewPasswordContent then keeps the typed passwords in local state shared
 * by its fields and its reset button.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.screens.account.login.InputFieldError
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.PasswordResetStep
import com.cydedor.commonui.ui.screens.account.login.PhoneVerificationResult
import com.cydedor.commonui.ui.screens.account.registration.views.RegistrationLinkText
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * A checkbox row whose checked state belongs to the caller: tapping anywhere in the row calls
 * onValueChange with the negated value, while the link inside the text reports through onLinkClick
 * instead.
 */
@Composable
fun CheckBoxWithLinkText(
    modifier: Modifier = Modifier, onLinkClick : () -> Unit,
    checked: Boolean,
    onValueChange: (Boolean) -> Unit,
    @StringRes linkLabelRes: Int, @StringRes textRes: Int,
) {
    // toggleable comes before padding in the chain, so the tappable area includes the 16dp
    // horizontal padding.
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
        // The whole row toggles the value, so the checkbox itself has no handler
        Checkbox(
            checked = checked,
            onCheckedChange = null
        )

        // This 8dp gap separates the box from the text; the row's padding only insets the edges.
        Spacer(modifier = Modifier.width(8.dp))

        RegistrationLinkText(linkLabelRes, textRes, onLinkClick)
    }
}


/**
 * Screen where the user enters the received code and a new password twice. Both password texts
 * live only in plain remember, so they are lost on configuration change, while the visibility
 * flags use rememberSaveable and survive it. The same MutableState instances go to both password
 * fields and to the reset button, so an edit in one is seen by the others on the next
 * recomposition.
 */
@Composable
fun EnterNewPasswordContent(logInViewModel: LogInViewModel, backgroundColor: Color = MozzartAppTheme.colors.primary) {
    // The State holder is kept, and not just its value, because the item helpers below read the
    // latest state themselves.
    val forgotPassViewStateHolder = logInViewModel.forgotPassViewState.collectAsStateWithLifecycle()
    val forgotPassViewState by forgotPassViewStateHolder
    val newPassword = remember { mutableStateOf("") }
    val repeatNewPassword = remember { mutableStateOf("") }
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    val repeatPasswordVisible = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current

    // Keyed on smsStatus, so the effect runs again only when that status changes; clearing it
    // after the toast means a later OK is a new change and shows the toast again.
    LaunchedEffect(forgotPassViewState.smsStatus) {
        when (forgotPassViewState.smsStatus){
            PhoneVerificationResult.OK -> {
                Toast.makeText(context, StringResources.otp_code_sent, Toast.LENGTH_SHORT).show()
                logInViewModel.clearSmsStatus()
            }
            else -> {}
        }
    }


    // This spacer is emitted into the caller's layout, outside the list, so where it appears
    // depends on that parent.
    Spacer(modifier = Modifier.height(14.dp))

    // Item order fixes the screen order: header, code field, new password, repeated password,
    // request error, then the reset button.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            with(CodeEntryHeader(backgroundColor, forgotPassViewStateHolder)) { renderHeader() }
        }

        item {
            with(OtpCodeInputField(forgotPassViewStateHolder, logInViewModel)) { renderField() }
        }

        item {
            with(
                NewPasswordInputField(
                    passwordVisible = passwordVisible,
                    newPassword = newPassword,
                    uiState = forgotPassViewStateHolder,
                    viewModel = logInViewModel,
                    repeatNewPassword = repeatNewPassword
                )
            ) { renderField() }
        }

        item {
            with(
                RepeatPasswordInputField(
                    repeatPasswordVisible = repeatPasswordVisible,
                    repeatNewPassword = repeatNewPassword,
                    uiState = forgotPassViewStateHolder,
                    viewModel = logInViewModel,
                    newPassword = newPassword
                )
            ) { renderField() }
        }

        item{
            with(RequestErrorSection(forgotPassViewStateHolder)) { renderSection() }
        }
        item{
            with(ResetPasswordButtonItem(logInViewModel, backgroundColor, forgotPassViewStateHolder, newPassword, repeatNewPassword)) { content() }
        }
    }
}

/**
 * Pill-shaped single-line field whose text is owned by the caller through value and onValueChange.
 * Input is switched on and off by editable; enabled only decides whether the placeholder prefix is
 * drawn. Errors appear in a bubble under the field; with showErrorsAfterChange set, they stay
 * hidden until the user has typed at least once in this field.
 */
@Composable
fun ForgotPassInputField(
    modifier: Modifier = Modifier,
    @DrawableRes leadingIconRes: Int? = null,
    @StringRes labelRes: Int?,
    value: String,
    errors: List<InputFieldError> = emptyList(),
    placeholder: String? = null,
    enabled: Boolean = true,
    @DrawableRes trailingIconRes: Int? = null,
    onTrailingClick: () -> Unit = {},
    editable: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    height: Dp = 56.dp,
    focusRequester: FocusRequester? = null,
    showErrorsAfterChange: Boolean = false,
    onValueChange: (String) -> Unit
) {
    // Used only by the outer click handler, so a tap on the surrounding box clears focus from
    // whichever field holds it.
    val focusManager = LocalFocusManager.current
    // Updated by onFocusChanged and used to pick the border colour: the focused shade while the
    // user is typing, the lighter one otherwise.
    var isFocused by remember { mutableStateOf(false) }
    var unfocusedValue by remember { mutableStateOf("") }
    // Becomes true on the first edit and is never reset while this field stays in the composition,
    // so a field that was cleared again still counts as changed.
    var isEverChanged by remember { mutableStateOf(false) }

    if (!isFocused) {
        unfocusedValue = value
    }

    // Remembered so the same source survives recompositions; with indication set to null, the
    // outer tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Tapping outside the text field drops the focus
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) {
                focusManager.clearFocus()
            }
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // The flag is set before the change is forwarded, so the recomposition that brings the
            // new value already knows the field was edited.
            BasicTextField(
                value = value,
                onValueChange = {
                    isEverChanged = true
                    onValueChange(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .border(
                        1.dp,
                        Color(if (isFocused) 0xFFE1E1E1 else 0xFFECECEC),
                        RoundedCornerShape(100.dp)
                    )
                    .background(Color.White, RoundedCornerShape(100.dp))
                    .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                    .onFocusChanged { isFocused = it.isFocused },
                enabled = editable,
                textStyle = TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                ),
                keyboardOptions = keyboardOptions,
                singleLine = true,
                visualTransformation = visualTransformation,
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The leading inset is always drawn; the icon and the gap after it appear
                        // only when leadingIconRes is given.
                        Spacer(modifier = Modifier.width(16.dp))
                        leadingIconRes?.let {
                            Image(
                                painter = painterResource(it),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                colorFilter = ColorFilter.tint(MozzartAppTheme.colors.registrationColors.iconTint)
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                        }
                        // The placeholder is drawn as a fixed prefix with a separator, so
                        // placeholder "abc" shows "abc | " before the typed text and stays there
                        // after typing.
                        if (enabled && placeholder != null) {
                            Text(
                                text = "$placeholder | ",
                                style = LocalTextStyle.current.copy(
                                    color = MozzartAppTheme.colors.primary,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            )
                        }
                        // The 24dp end padding keeps the text and the trailing icon away from the
                        // rounded right edge.
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 24.dp)
                        ) {
                            val (field, trailingIcon) = createRefs()

                            Box(
                                modifier = Modifier.constrainAs(field) {
                                    start.linkTo(parent.start)
                                    // With a trailing icon, the text area ends where the icon
                                    // starts, so long input never runs under it; without one, it
                                    // stretches to the end.
                                    end.linkTo(if (trailingIconRes != null) trailingIcon.start else parent.end)
                                    centerVerticallyTo(parent)
                                    // fillToConstraints makes the width exactly the space between
                                    // the two anchors above.
                                    width = Dimension.fillToConstraints
                                }
                            ) {
                                // The label acts as a hint only while the value is empty; it
                                // shares the Box with the inner field, which is drawn after it and
                                // so on top.
                                if (value.isEmpty() && labelRes != null) {
                                    Text(text = stringResource(labelRes))
                                }
                                innerTextField()
                            }

                            // The icon is tappable through onTrailingClick, which defaults to
                            // doing nothing.
                            trailingIconRes?.let {
                                Image(
                                    painter = painterResource(it),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .constrainAs(trailingIcon) {
                                            end.linkTo(parent.end)
                                            centerVerticallyTo(parent)
                                        }
                                        .clickable { onTrailingClick() }
                                )
                            }
                        }
                    }
                }
            )

            // Because && binds tighter than ||, this reads as (showErrorsAfterChange &&
            // isEverChanged) || !showErrorsAfterChange. Without the flag, errors show at once;
            // with it, only after the first edit. At least one entry must also have isError, so
            // [passed, failed] shows the bubble with both rows, while [passed, passed] shows
            // nothing.
            if ((showErrorsAfterChange && isEverChanged || !showErrorsAfterChange) &&
                errors.isNotEmpty() && errors.any { it.isError }
            ) {
                // The whole list is passed on, so rules that already pass appear next to failing
                // ones.
                InputFieldErrorBubble(errors)
            }
        }
    }
}


/**
 * Draws a small upward triangle above a rounded panel with one row per entry. Each row shows the
 * error icon when isError is true and the check icon otherwise, followed by the entry's message
 * resource.
 */
@Composable
fun InputFieldErrorBubble(errors: List<InputFieldError>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(4.dp))

        Image(
            painter = painterResource(DrawableResources.ic_triangle_up),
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
                    color = MozzartAppTheme.colors.notificationAndDividerBackground,
                    shape = RoundedCornerShape(100.dp)
                )
                .padding(horizontal = 24.dp, vertical = 8.dp)
        ) {
            // Rows follow the list order, and an empty list gives an empty panel at least 32dp
            // high.
            errors.forEach { error ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp)
                ) {
                    Image(
                        painter = painterResource(
                            if (error.isError) DrawableResources.ic_error_registration else DrawableResources.ic_check_registration
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        contentScale = ContentScale.Inside
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(
                        text = stringResource(error.errorMessage),
                        style = TextStyle(
                            color = MozzartAppTheme.colors.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.12.sp,
                            lineHeight = 14.sp
                        )
                    )
                }
            }
        }
    }
}


/**
 * Phone-number variant of the reset request: an explanation, the phone field, any request error
 * and the send-code button, with each spacer as a separate list item.
 */
@Composable
fun KenyaResetPasswordContent(logInViewModel: LogInViewModel, backgroundColor: Color) {
    val forgotPassViewStateHolder = logInViewModel.forgotPassViewState.collectAsStateWithLifecycle()
    val forgotPassViewState by forgotPassViewStateHolder

    // otpSentSuccessfully is nullable and compared with true, so both null and false leave the
    // step unchanged.
    LaunchedEffect(forgotPassViewState.otpSentSuccessfully) {
        if (forgotPassViewState.otpSentSuccessfully == true) {
            // The step is switched before the OTP state is cleared. Clearing changes the effect's
            // key, so a later success starts the effect again.
            logInViewModel.updateForgotPasswordStep(PasswordResetStep.ENTER_NEW_PASSWORD)
            logInViewModel.clearOTPState()
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {
            with(ResetExplanationText(backgroundColor)) { renderExplanation() }
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {
            with(PhoneNumberFieldContent(forgotPassViewStateHolder, logInViewModel)) { renderPhoneItem() }
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {
            with(RequestErrorSection(forgotPassViewStateHolder)) { renderSection() }
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item{
            with(SendCodeButton(forgotPassViewStateHolder, logInViewModel)) { renderItem() }
        }
    }
}

/**
 * Username-or-email variant of the reset request, with no side effects; its spacers are separate
 * list items.
 */
@Composable
fun ResetPasswordContent(logInViewModel: LogInViewModel, backgroundColor: Color) {
    // The value is never read in this function body, only inside the item helpers that receive the
    // holder.
    val forgotPassViewStateHolder = logInViewModel.forgotPassViewState.collectAsStateWithLifecycle()
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {
            with(ResetExplanationText(backgroundColor)) { renderExplanation() }
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {
            with(UsernameOrEmailTitle(backgroundColor)) { renderTitle() }
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item{
            with(EmailOrUsernameField(forgotPassViewStateHolder, logInViewModel)) { renderItem() }
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {
            with(RequestErrorSection(forgotPassViewStateHolder)) { renderSection() }
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Together with the spacer item just before it, this gives 32dp of space above the send
        // button.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item{
            with(SendRequestButton(forgotPassViewStateHolder, logInViewModel)) { renderItem() }
        }
    }
}

/**
 * Wraps TextNotification in a full-size Box and a Column, so its pieces stack vertically, centred
 * across the column's width, at the top of the available space.
 */
@Composable
fun ScreenTextNotification(label: String,text: String, buttonLabel: String? = stringResource(StringResources.okay), backgroundColor: Color = MozzartAppTheme.colors.primary,  onClick: () -> Unit) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextNotification(label, text, buttonLabel, backgroundColor, onClick)
            }
        }
}

/**
 * Emits its spacers, two texts and a button straight into the caller's layout with no container of
 * its own, so it needs a vertical parent such as a Column; in a Box the pieces would overlap. Both
 * texts are drawn in backgroundColor.
 */
@Composable
fun TextNotification(
    label: String,
    text: String,
    buttonLabel: String? = stringResource(StringResources.okay),
    backgroundColor: Color = MozzartAppTheme.colors.primary,
    onClick: () -> Unit
) {
    // The 32, 16 and 28dp spacers set the fixed vertical rhythm between the label, the body text
    // and the button.
    Spacer(modifier = Modifier.height(32.dp))
    Text(
        text = label,
        color = backgroundColor,
        fontSize = 14.sp,
        fontWeight = FontWeight(500),
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 25.dp),
        color = backgroundColor,
        textAlign = TextAlign.Center,
        style = TextStyle()
    )
    Spacer(modifier = Modifier.height(28.dp))
    // A null buttonLabel falls back to the same okay string as the default, so passing null still
    // gives the button a label.
    BaseButton(
        text = buttonLabel ?: stringResource(StringResources.okay),
        shape = RoundedCornerShape(100.dp),
        onClick = onClick
    )
}
