/*
 * Holds the label for the secret-question answer. It is drawn as 12sp normal-weight proximanova
 * text whose color comes from the app theme's primary color.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * MozzartAppTheme.colors.primary is read each time this lambda composes, so the label takes
 * whatever primary color that theme object supplies in the current composition.
 */
internal val secretQuestionAnswerLabel: @Composable() () -> Unit = @Composable {
    Text(
        stringResource(StringResources.secret_question_answer),
        style = TextStyle(
            color = MozzartAppTheme.colors.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(
                Font(
                    resId = FontResources.proximanova_regular
                )
            )
        )
    )
}
