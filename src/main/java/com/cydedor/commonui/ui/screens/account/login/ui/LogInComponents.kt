/*
 * Builds two Compose pieces for a login screen: a rounded error panel with a title and an optional
 * centered message, and a single-line, pill-shaped text field that can mask its input as a
 * password. Both take their colors from MozzartAppTheme and their fonts from Font2. The text field
 * keeps no text of its own: the caller owns value and gets each edit back through onValueChange,
 * which must feed the new text back in. The only local state is the show/hide password toggle.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Shows a login error as a title, plus the message below it when errorMessage is not empty.
 */
@Composable
fun InvalidLoginRectangle(
    modifier: Modifier = Modifier,
    errorTitle: String,
    errorMessage: String
) {
    // Modifier order matters: the 16dp top padding comes before clip and background, so it is a
    // gap outside the rounded panel, while the last padding pads the content inside it. The
    // vertical inner padding is 10dp when there is a message and 30dp when there is none, so a
    // title-only panel keeps some height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp
            )
            .clip(RoundedCornerShape(20.dp))
            .background(MozzartAppTheme.colors.notificationAndDividerBackground)
            .padding(horizontal = 50.dp, vertical = if (errorMessage.isNotEmpty()) 10.dp else 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            errorTitle,
            color = MozzartAppTheme.colors.negativeBackground,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        )
        // An empty errorMessage leaves out both the spacer and the second Text, matching the
        // padding choice above.
        if (errorMessage.isNotEmpty()) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
            )
            Text(
                errorMessage,
                color = MozzartAppTheme.colors.primary,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontSize = 17.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Because the label Text sets its own color, labelColor decides how the label looks, not the label
 * colors passed in colors. The default colors are read from MozzartAppTheme each time the function
 * is called without colors.
 */
@Composable
fun LoginTextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    labelText: String,
    keyboardOptions: KeyboardOptions,
    isPassword: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = Color.White,
        unfocusedTextColor = Color.White,
        disabledTextColor = Color.White,
        focusedContainerColor = MozzartAppTheme.colors.primary,
        unfocusedContainerColor = MozzartAppTheme.colors.primary,
        disabledContainerColor = MozzartAppTheme.colors.primary,
        focusedIndicatorColor = Color.White,
        unfocusedIndicatorColor = MozzartAppTheme.colors.secondary,
        disabledIndicatorColor = MozzartAppTheme.colors.secondary,
        focusedLabelColor = MozzartAppTheme.colors.nonHighlightedText,
        unfocusedLabelColor = MozzartAppTheme.colors.nonHighlightedText,
        disabledLabelColor = MozzartAppTheme.colors.nonHighlightedText
    ),
    labelColor: Color = MozzartAppTheme.colors.nonHighlightedText,
    leadingIcon: @Composable (() -> Unit)? = null
) {
    // Starts as false, so a password field is masked at first. remember keeps the toggle across
    // recompositions, but it resets when the field leaves the composition.
    val passwordVisible = remember { mutableStateOf(false) }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = TextStyle(
            fontSize = 18.sp,
            fontFamily = FontFamily(
                Font(
                    Font2.proxima_nova_bold
                )
            ),
        ),
        label = {
            Text(
                labelText,
                Modifier.padding(start = 4.dp),
                color = labelColor,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = {
            if (isPassword) {
                // Only password fields get this button; for other fields the trailing slot draws
                // nothing. Each click flips the toggle, and that recomposes both the icon and the
                // masking.
                IconButton(
                    onClick = {
                        passwordVisible.value = !passwordVisible.value
                    },
                    Modifier.size(16.dp)
                ) {
                    // The icon shows the current state, while the content description names what a
                    // click will do, such as "Hide password" while the text is visible.
                    when (passwordVisible.value) {
                        true -> {
                            Icon(
                                Icons.Default.Visibility,
                                contentDescription = "Hide password",
                                tint = MozzartAppTheme.colors.nonHighlightedText
                            )
                        }

                        false -> {
                            Icon(
                                Icons.Default.VisibilityOff,
                                contentDescription = "Show password",
                                tint = MozzartAppTheme.colors.nonHighlightedText
                            )
                        }
                    }
                }
            }
        },
        visualTransformation = if (
            isPassword && !passwordVisible.value
        ) {
            // Masking applies only when isPassword is true and the toggle is off. For example,
            // isPassword = true with the toggle false shows dots, and after one click the plain
            // text shows.
            PasswordVisualTransformation()
        } else {
            // Non-password fields always land here, because their toggle cannot change without the
            // button.
            VisualTransformation.None
        },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = RoundedCornerShape(100.dp),
        colors = colors
    )
}
