/*
 * Draws a full-width, single-line outlined text field that opens the number keyboard. It has a
 * label, white text on a transparent background, and theme-coloured borders and label that turn
 * red in the error state. The caller owns the text: the field shows `value` and passes every edit
 * to `onValueChange`, so the only thing kept here is the focus requester. While `isError` is true,
 * `errorText` is shown in red under the field. The field asks for focus once, when it first enters
 * composition.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun LabeledNumericInputTextField(
    labelText: String,
    errorText: String,
    value: String,
    isError: Boolean,
    onValueChange: (String) -> Unit,
) {

    // remember keeps one FocusRequester across recompositions, so the modifier and the focus
    // request below always refer to the same instance.
    val focusRequester = remember { FocusRequester() }
    Column(verticalArrangement = Arrangement.Top) {

        OutlinedTextField(
            value,
            isError =  isError,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .focusRequester(focusRequester = focusRequester),
            label = {
                Text(text = labelText, textAlign = TextAlign.Start)
            },
            onValueChange = onValueChange,

            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            ),

            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,
                disabledTextColor = Color.White,
                errorTextColor = Color.White,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                focusedBorderColor = MozzartAppTheme.colors.highlightedText,
                unfocusedBorderColor = MozzartAppTheme.colors.tertiary,
                disabledBorderColor = MozzartAppTheme.colors.tertiary,
                errorBorderColor = Color.Red,
                focusedLabelColor = MozzartAppTheme.colors.highlightedText,
                unfocusedLabelColor =  MozzartAppTheme.colors.tertiary,
                disabledLabelColor = MozzartAppTheme.colors.tertiary,
                errorLabelColor = Color.Red,
                cursorColor = MozzartAppTheme.colors.tertiary,
                errorCursorColor = Color.Red
            )

        )
        // errorText is ignored while isError is false, and then no space is reserved for it.
        if (isError) {
            Text(
                text = errorText,
                color = Color.Red,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        // Keyed on Unit, this effect runs once per entry into composition and not on
        // recomposition. Effects run after the composition is applied, so by then the
        // focusRequester modifier is attached to the field.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
