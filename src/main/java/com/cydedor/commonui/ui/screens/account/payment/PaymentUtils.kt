/*
 * Renders an HTML string as tappable Compose text and provides small helpers used alongside it.
 * HTMLClickableText converts the HTML to plain text. It then uses the two regex helpers to find
 * e-mail addresses and anchor links in the raw HTML. Each match is located in the plain text,
 * colored, and tagged with a string annotation that the click handler reads back to pick a
 * callback. roundIfZero separately formats a nullable Double without a trailing ".0" when it is
 * whole.
 */
package com.cydedor.commonui.ui.screens.account.payment

import android.text.Html
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import java.util.regex.Pattern

@Composable
fun HTMLClickableText(
    html: String?,
    onEmailClick: (address: String) -> Unit = {},
    onLinkClick: (link: String) -> Unit = {},
    onHereClick: () -> Unit = {}
) {

    // Null or empty input renders nothing at all.
    if (html.isNullOrEmpty()) return

    // All annotation offsets below refer to this rendered, trimmed plain text, not to the raw
    // HTML, so every match must be searched again in `text`.
    val spanned = Html.fromHtml(html)
    val text = spanned.toString().trim()

    // Addresses are found in the raw HTML, so one that appears only inside markup (e.g. an
    // attribute) is not in `text` and is skipped by the check below.
    val emails = getEmailAddressesInString(html)
    val links = getLinksFromHtml(html)

    val hereText = stringResource(id = StringResources.here).lowercase()

    val annotatedString = buildAnnotatedString {

        addStyle(

            SpanStyle(color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily(
                Font(Font2.proximanova_regular))),

            start = 0, end = text.length)

        append(text)

        // indexOf finds only the first occurrence, so an address repeated in the text is
        // highlighted and clickable only once.
        emails?.forEach { email ->
            val emailStart = text.indexOf(email)
            if (emailStart < 0) return@forEach
            val emailEnd = emailStart + email.length

            addStyle(
                SpanStyle(color = MozzartAppTheme.colors.highlighted, fontSize = 13.sp, fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))),
                emailStart,
                emailEnd)

            addStringAnnotation("email", email, emailStart, emailEnd)
        }

        // Each pair is (visible link text, href URL), in that order.
        links.forEach { (linkText, linkUrl) ->

            if (linkText != null) {
                val linkStart = text.indexOf(linkText)
                if (linkStart < 0) return@forEach
                val linkEnd = linkStart + linkText.length
                addStyle(
                    SpanStyle(color = MozzartAppTheme.colors.highlighted, fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily(
                        Font(Font2.proximanova_regular))),
                    linkStart, linkEnd)
                // The annotation carries the URL, not the visible text, so onLinkClick receives
                // the target address.
                linkUrl?.let { addStringAnnotation("link", it, linkStart, linkEnd) }
            }
        }



        // The search uses the lowercased localized resource string, so only a lowercase occurrence
        // in the text matches, and only its first one.
        val hereStart = text.indexOf(hereText)
        if (hereStart >= 0) {
            val hereEnd = hereStart + hereText.length
            addStyle(SpanStyle(color = MozzartAppTheme.colors.highlighted, fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(Font2.proximanova_regular))), hereStart, hereEnd)
            addStringAnnotation("here", hereText, hereStart, hereEnd)
        }
    }

    ClickableText(
        text = annotatedString,
        modifier = Modifier.fillMaxWidth(),
        onClick = { offset ->
            // Only the first matching annotation type is handled: email, then link, then "here"
            val email = annotatedString.getStringAnnotations("email", offset, offset).firstOrNull()
            if (email != null) {
                onEmailClick(email.item)
            } else {
                // ClickableText reports a character offset, and the tap counts as a hit when that
                // offset falls inside an annotation's range.
                val link = annotatedString.getStringAnnotations("link", offset, offset).firstOrNull()
                if (link != null) {
                    onLinkClick(link.item)
                } else if (annotatedString.getStringAnnotations("here", offset, offset).firstOrNull() != null) {

                    onHereClick()

                }
            }
        }
    )
}

fun getEmailAddressesInString(text: String): ArrayList<String>? {

    val arrayList = ArrayList<String>()
    // Local part, "@", domain, then a 2–6 letter suffix; find() walks non-overlapping matches left
    // to right, so duplicates are kept in order.
    val matcher = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}").matcher(text)
    while (matcher.find()) arrayList.add(matcher.group())

    // Always returns a list, empty when nothing matches, even though the type allows null.
    return arrayList
}

fun getLinksFromHtml(html: String): List<Pair<String?, String?>> {
    val linkList = mutableListOf<Pair<String?, String?>>()

    // Group 1 is an http or https href in single or double quotes, and group 2 is inner text
    // containing no tags, so anchors with nested markup or other schemes are not matched.
    val linkPattern = Pattern.compile("<a[^>]*href=[\"'](http[s]?://[^\"']+)[\"'][^>]*>([^<]+)<\\/a>")
    val matcher = linkPattern.matcher(html)


    while (matcher.find()) {
        val linkUrl = matcher.group(1)?.trim() // Extract the URL (from href)
        val linkText = matcher.group(2)?.trim() // Extract the link text (inner text)

        // Entries whose URL or text is blank after trimming are dropped.
        if (!linkUrl.isNullOrEmpty() && !linkText.isNullOrEmpty()) {
            linkList.add(Pair(first = linkText, second = linkUrl))
        }
    }

    return linkList
}

/**
 * Null and zero give "0", whole values drop the fraction (5.0 gives "5"), and others use the
 * default Double text (5.25 stays "5.25").
 */
fun Double?.roundIfZero(): String {
    if (this == 0.0 || this == null) {
        return "0"
    } else if (this % 1 == 0.0) {
        return this.toInt().toString()
    } else {
        return this.toString()
    }
}
