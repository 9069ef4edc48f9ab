/*
 * Builds the top of the enter-code step inside a lazy list: a centered title, a 16 dp gap, then an
 * explanation line that ends with the phone number in bold when one is known. The class holds only
 * the text color and the shared view-state holder. renderHeader is an extension on LazyItemScope,
 * so callers invoke it from inside a lazy item, for example through run.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.login.ForgotPassViewState

/**
 * Shows the enter-code header. The phone number is taken from uiState on each recomposition, so
 * the line with the number follows changes to ForgotPassViewState.phoneNumber.
 */
class CodeEntryHeader(private val textColor: Color, private val uiState: State<ForgotPassViewState>) {
    @Composable
    fun LazyItemScope.renderHeader() {
        Text(
            text = stringResource(StringResources.enter_4_digit_code),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        
        // The 25 dp horizontal padding narrows only the explanation text; the title above has
        // none.
        val modifier = Modifier.padding(horizontal = 25.dp, vertical = 0.dp)
        val phoneNumber = uiState.value.phoneNumber
        
        Text(
            modifier = modifier,
            color = textColor,
            text = buildAnnotatedString {
                append(stringResource(StringResources.enter_code_explanation))
                // An empty number drops the connecting phrase as well, so "" gives just the
                // explanation, while a number gives explanation, space, phrase, space, then the
                // bold number.
                if (phoneNumber.isNotEmpty()) {
                    append(" ${stringResource(StringResources.to_your_phone_number)} ")
                    // Only the number span gets the bold font family; the text around it keeps the
                    // Text defaults.
                    withStyle(
                        style = SpanStyle(
                            fontFamily = FontFamily(Font(FontResources.proxima_nova_bold))
                        )
                    ) {
                        append(phoneNumber)
                    }
                }
            },
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.dp))
    }
}
