/*
 * Shows the user's secret question with an input for its answer, or nothing at all when no
 * question is given. The field is controlled: it displays secretQuestionAnswer and passes every
 * edit to onValueChange. The caller must therefore hold the answer and pass the new value back, or
 * typing has no visible effect. An error message appears under the field whenever inputError is
 * set.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun SecretQuestionViewHolder(secretQuestion: String?, inputError: InputError?, secretQuestionAnswer: String,onValueChange: (String) -> Unit) {

    // Returning before any layout is emitted leaves no space behind when the question is null.
    if(secretQuestion == null) return

    // Shared by the typed text and the field border, so both take the theme's primary color.
    val commonTextStyle = TextStyle(
        color = MozzartAppTheme.colors.primary,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(
            Font(Font2.proximanova_regular)
        )
    )

    // Stacks the label, question, answer field and optional error from top to bottom, aligned to
    // the start edge.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A label dimmed to 60% opacity sits above the question itself.
        Text(
            modifier = Modifier.alpha(0.6f),
            text = stringResource(StringResources.your_secret_question),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(
                Font(Font2.proximanova_regular)
            )
        )

        Text(
            text = secretQuestion,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(
                Font(Font2.proximanova_regular)
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Fixed at 56 dp tall, with a 1 dp border and a white background drawn through the
        // modifier in addition to the white container colors set below.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .border(1.dp, commonTextStyle.color)
                .background(Color.White),
            value = secretQuestionAnswer,
            onValueChange = onValueChange,
            textStyle = commonTextStyle,
            placeholder = {
                Text(text = stringResource(StringResources.secret_question_answer))
            },
            suffix = {
                if (secretQuestionAnswer.isNotEmpty()) {
                    // The placeholder hides once text is entered, so this suffix repeats the same
                    // hint after the answer whenever the field is non-empty.
                    Text(
                        modifier = Modifier.padding(start = 16.dp),
                        text = stringResource(StringResources.secret_question_answer),
                        style = TextStyle(
                            color = MozzartAppTheme.colors.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(
                                Font(Font2.proximanova_regular)
                            )
                        )
                    )
                }
            },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White
            ),
        )

        // Only when an error is present: a 4 dp gap, then its message resource in the theme's
        // error color.
        inputError?.let {
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(it.message),
                style = TextStyle(
                    color = MozzartAppTheme.colors.error,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    ),
                    lineHeight = 14.sp
                )
            )
        }
        // This bottom gap is always added, so the spacing below the block stays the same with or
        // without an error.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
