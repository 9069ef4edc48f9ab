/*
 * Shows the deposit instructions for one payment method: it takes the title and description that
 * match the current language and builds a styled description in which found email addresses and
 * the localized "here" word are highlighted and tagged. It lays out the image, title, description,
 * payment points list and help view in a vertically scrolling column. A tap on the description is
 * turned into a character offset through the stored text layout, and the tag found at that offset
 * decides whether an email is started or onInstructionsClick runs.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.payment.getEmailAddressesInString
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.sendEmail
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentType

@Composable
fun TransaksInstructionsScreen(
    paymentType: PaymentType,
    currency: String,
    currentLanguage: String,
    data: PaymentMethodData?,
    onInstructionsClick: () -> Unit
) {

    val annotatedString: AnnotatedString
    val context = LocalContext.current

    // If data is null or no entry has the current language code, the title falls back to an empty
    // string. The description does the same, and an empty description gets no highlights.
    val title = data?.title?.find { it.languageCode == currentLanguage }?.description ?: ""
    val description = data?.description?.infoText?.find { it.languageCode == currentLanguage }?.description ?: ""
    val emailAddresses = getEmailAddressesInString(description)

    val regularStyle = SpanStyle(
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )

    val highlightedStyle = SpanStyle(
        color = MozzartAppTheme.colors.highlighted,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )

    annotatedString = buildAnnotatedString {

        // The regular style is given fixed indices 0 to description.length, so it covers the text
        // appended on the next line even though it is added first.
        addStyle(regularStyle, 0, description.length)
        append(description)

        // indexOf finds only the first occurrence, so an address that appears twice is highlighted
        // and clickable only at its first position.
        emailAddresses?.forEach { email ->
            val start = description.indexOf(email)
            if (start >= 0) {
                // The end index is exclusive: an email of length 5 found at offset 10 covers
                // offsets 10 to 14, so end is 15.
                val end = start + email.length
                addStyle(highlightedStyle, start, end)
                addStringAnnotation(
                    EMAIL_TAG,
                    email,
                    start = start,
                    end = end
                )
            }
        }
        // The search ignores case, so "Here" in the text matches the resource "here". The
        // annotation stores the resource text rather than the matched substring, and that value is
        // not read on tap.
        val highlightText = stringResource(StringResources.here)
        val startIndex = description.indexOf(highlightText, ignoreCase = true)
        if (startIndex >= 0) {
            val endIndex = startIndex + highlightText.length
            addStyle(highlightedStyle, startIndex, endIndex)
            addStringAnnotation(
                HERE_TAG,
                highlightText,
                start = startIndex,
                end = endIndex
            )
        }
    }

    // The layout is kept across recompositions and stays null until the first layout pass. Taps
    // before that pass are ignored.
    var layoutResult by remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .fillMaxHeight()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,

    ) {

        PaymentImage(data)

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            title,
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(Font2.proxima_nova_bold))
            )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = annotatedString,
            onTextLayout = { layoutResult = it },
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(annotatedString) {
                    // The pointerInput key is annotatedString, so the gesture handler restarts
                    // when the text changes and does not read annotations from an older string.
                    detectTapGestures { event ->
                        layoutResult?.let { result ->
                            val position = result.getOffsetForPosition(event)
                            // A zero-width range at the tapped offset returns the annotations
                            // whose span contains that offset. Only the first one returned is
                            // acted on when an email and the "here" span overlap.
                            annotatedString.getStringAnnotations(
                                start = position,
                                end = position
                            ).firstOrNull()?.let { annotation ->
                                when (annotation.tag) {
                                    // The annotation item holds the email address string stored
                                    // when the annotation was added.
                                    EMAIL_TAG -> {
                                        sendEmail(context, emailAddress = annotation.item)
                                    }

                                    // Tags other than the two handled here fall through the when
                                    // and do nothing.
                                    HERE_TAG -> {
                                        onInstructionsClick()
                                    }
                                }
                            }
                        }

                    }
                }
        )

        Spacer(modifier = Modifier.height(24.dp))

        PaymentPointsList(
            data,
            currentLanguage = currentLanguage,
            paymentType = paymentType,
            currency = currency
        )

        Spacer(modifier = Modifier.height(40.dp))

        HelpInfoView()

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * These tags must match the ones passed to addStringAnnotation, or taps will not be recognized by
 * the when in the tap handler.
 */
private const val EMAIL_TAG = "EMAIL"
private const val HERE_TAG = "HERE"
