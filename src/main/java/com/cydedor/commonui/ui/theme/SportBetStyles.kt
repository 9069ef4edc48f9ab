/*
 * Exposes Compose text styles as properties of one object, each built by a @Composable getter at
 * the point where it is read. All but one getter start from LocalTextStyle.current and override
 * color, size, weight and font family, sometimes also alignment, line height or decoration, so any
 * attribute left unset is inherited from the text style the caller's composition provides. Most
 * colors come from MozzartAppTheme.colors, four styles use fixed white, and one reads
 * MozzartTheme.colors. Nothing is cached: each read builds a new style, and the getters can only
 * be read from composable code.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2

/**
 * A central storage for various TextStyles
 */
object SportBetStyles {

    /**
     * Because it reads LocalTextStyle.current at the call site, the same property can give
     * different results in different places; if the enclosing scope provides a style with
     * letterSpacing set, that spacing survives here, since copy replaces only the named fields.
     */
    val topHeaderTitleText: TextStyle
        @Composable
        get() {
            return LocalTextStyle.current.copy(
                color = MozzartAppTheme.colors.primary,
                fontSize = 17.sp,
                fontWeight = FontWeight(600), fontFamily =  FontFamily(Font(Font2.proximanova_regular)),
            )
        }

    /**
     * Same weight and family as topHeaderTitleText, but 14sp instead of 17sp.
     */
    val numbersHeaderTitleText: TextStyle
        @Composable get() = LocalTextStyle.current.copy(
                color = MozzartAppTheme.colors.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight(600), fontFamily =  FontFamily(Font(Font2.proximanova_regular)),)

    /**
     * Differs from secondaryTicketText only in weight, 600 here against 400 there.
     */
    val boldTicketText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight(600), fontFamily =  FontFamily(Font(Font2.proximanova_regular)))

    val secondaryTicketText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight(400), fontFamily =  FontFamily(Font(Font2.proximanova_regular)))

    /**
     * Copy of secondaryTicketText with the primary color's alpha set to 0.6f, so the same hue is
     * drawn at 60% opacity; Color.copy replaces alpha rather than multiplying it, so a primary
     * already at alpha 0.5 would come out at 0.6 here.
     */
    val secondaryTicketTextInactive: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary.copy(alpha = 0.6f),
            fontSize = 13.sp,
            fontWeight = FontWeight(400), fontFamily =  FontFamily(Font(Font2.proximanova_regular)))

    /**
     * Center alignment only shows when the Text is laid out wider than its content, for example
     * with a fill-width modifier.
     */
    val primaryAmountText : TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.lightText,
            fontSize= 18.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        )

    /**
     * Same as primaryAmountText except the size, 20sp instead of 18sp.
     */
    val primaryPairText : TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.lightText,
            fontSize= 20.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        )


    /**
     * Takes the highlighted color rather than primary, at 11sp, the same size as
     * competitionSmallText and smallLabelText.
     */
    val dateText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.highlighted,
            fontSize = 11.sp,
            fontWeight = FontWeight(400), fontFamily =  FontFamily(Font(Font2.proximanova_regular)))

    val simulateAcceptText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primaryText,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 15.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
        )

    /**
     * Same 20sp size as primaryPairText, but regular weight 400 and primary color instead of 600
     * and lightText.
     */
    val headTitleText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 20.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,)

    /**
     * Sets no textAlign, so alignment comes from the ambient style.
     */
    val competitionSmallText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.nonHighlightedText,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 11.sp,
            fontWeight = FontWeight(400)
        )

    /**
     * Only this style reads its color from MozzartTheme.colors.onPrimary and not from
     * MozzartAppTheme.colors. Changing the app palette will not change this label.
     */
    val smallLabelText: TextStyle
        @ReadOnlyComposable
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartTheme.colors.onPrimary,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 11.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
        )


    val subGamesCountText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.highlighted,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 12.sp,
            fontWeight = FontWeight(400)
        )

    /**
     * The line height of 16.8sp is 1.2 times the 14sp font size; it is the only style here that
     * sets lineHeight, so all others inherit it from the ambient style.
     */
    val subGameDescriptionText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 14.sp,
            lineHeight = 16.8.sp,
            fontWeight = FontWeight(400)
        )

    /**
     * Uses fixed Color.White, so the color does not follow any theme palette; quotaText,
     * quotaLargeText and participantText do the same.
     */
    @get:ReadOnlyComposable
    val sportTitleText: TextStyle
        @Composable get() = LocalTextStyle.current.copy(
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 13.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center
        )

    /**
     * Paired with marginLargeText, which is identical apart from 17sp instead of 15sp.
     */
    val marginText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.highlighted,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 15.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
        )

    val marginLargeText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.highlighted,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 17.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
        )

    /**
     * Paired with quotaLargeText, which is identical apart from 16sp instead of 15sp.
     */
    @get:ReadOnlyComposable
    val quotaText: TextStyle
        @Composable get() = LocalTextStyle.current.copy(
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 15.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center
        )

    @get:ReadOnlyComposable
    val quotaLargeText: TextStyle
        @Composable get() = LocalTextStyle.current.copy(
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center
        )

    /**
     * TextAlign.Right aligns to the right edge in both left-to-right and right-to-left layouts,
     * unlike TextAlign.End, which follows the layout direction.
     */
    val quotaBoldText: TextStyle
        @Composable get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Right
        )

    /**
     * Same as quotaBoldText with alpha 0.6f on the primary color, the same scheme used by the
     * other Inactive styles.
     */
    val quotaBoldTextInactive: TextStyle
        @Composable get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary.copy(alpha = 0.6f),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Right
        )


    /**
     * Sets no textAlign, unlike the quota styles of the same 16sp size, so alignment is inherited.
     */
    val participantBoldText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
        )

    /**
     * Inactive variant of participantBoldText, differing only in the 0.6f alpha on the primary
     * color.
     */
    val participantBoldTextInactive : TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary.copy(alpha = 0.6f),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
        )

    /**
     * White 15sp text with no alignment set; compare quotaText, which has the same color and size
     * but is centered.
     */
    @get:ReadOnlyComposable
    val participantText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color =  Color.White, fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 15.sp,
            fontWeight = FontWeight(400),
        )

    /**
     * FontWeight.Normal is weight 400, the same as the FontWeight(400) used elsewhere here; at
     * 10sp this is the smallest style in the object.
     */
    val offerOddAndResultLabelText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

    val offerPeriodResultText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

    /**
     * Color comes from the sports palette entry tennisGameScore rather than the general colors
     * used by the neighbouring offer result styles.
     */
    val offerGameResultText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.sports.tennisGameScore,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

    /**
     * Full-opacity primaryText at 16sp, where the period and label result styles above use
     * primaryText at alpha 0.6f and smaller sizes.
     */
    val offerTotalResultText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primaryText,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

    val nameHeaderText: TextStyle
        @Composable
        get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )


    /**
     * Built from scratch as a SpanStyle instead of copying LocalTextStyle, so any field not set
     * stays unspecified and falls back to the surrounding text style when applied to a range of an
     * AnnotatedString; it has no alignment because alignment is a paragraph attribute that
     * SpanStyle lacks.
     */
    val quotaChangedSpanText: SpanStyle
        @Composable get() = SpanStyle(
            color = MozzartAppTheme.colors.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textDecoration = TextDecoration.LineThrough
        )

    /**
     * Paragraph counterpart of quotaChangedSpanText, with 12sp and centered text where the span
     * uses 14sp.
     */
    val quotaChangedText: TextStyle
        @Composable get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textDecoration = TextDecoration.LineThrough,
            textAlign = TextAlign.Center,
        )

    /**
     * Identical to quotaBoldText except for the line-through decoration.
     */
    val quotaBetStopText: TextStyle
        @Composable get() = LocalTextStyle.current.copy(
            color = MozzartAppTheme.colors.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textDecoration = TextDecoration.LineThrough,
            textAlign = TextAlign.Right,
        )


}
