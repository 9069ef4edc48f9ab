/*
 * Renders one bullet line of user info by formatting a string resource with a value and drawing
 * that value in the theme's highlight colour, while the rest of the line stays white.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun SelfExcludeUserInfoView(strResId: Int, valueText: String) {
    val text =  stringResource(id = strResId, valueText)
    // This takes the first occurrence, so the formatted text must contain valueText. An empty
    // valueText gives index 0, which puts the whole text after an empty highlight.
    val startOfValue = text.indexOf(valueText)
    // Bullet line with the inserted value highlighted inside the formatted text
    val annotadedString = buildAnnotatedString {
        append("\u2022 ")
        append(text.substring(0,startOfValue))
        withStyle(style = SpanStyle(color = MozzartAppTheme.colors.highlighted)) {
            append(valueText)
        }
        // For example, with the text "No: 42." and the value "42", the start is 4, so the prefix
        // is "No: ", the highlight is "42" and the suffix from index 6 is ".".
        append(text.substring(startOfValue + valueText.length))
    }
    
    Text(text = annotadedString,
        modifier = Modifier.padding(0.dp,0.dp,0.dp,4.dp),
        fontFamily = FontFamily(Font(R.font.proximanova_regular)), fontWeight = FontWeight.Normal,
        fontSize = 14.sp, color = White)
}
