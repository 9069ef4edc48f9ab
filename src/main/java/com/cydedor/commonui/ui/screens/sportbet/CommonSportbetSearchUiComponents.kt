/*
 * Compose building blocks for a sports-bet search screen: an empty-results message, plain labels
 * and section headers, a pill-shaped query field with a clear button, tappable suggestion rows and
 * a search button for navigation. None of them holds the query text or acts on it. The text, focus
 * handle and every action come from the caller through parameters and lambdas (onValueChange,
 * clearSearchString, onSuggestionClick, onClick). A suggestion row hands its own label back, so
 * the caller can use it as the new query. The only internal state is the input field's focus flag,
 * which decides when its label shows.
 */
package com.cydedor.commonui.ui.screens.sportbet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles

/**
 * Fills 80% of the available height, but the Column does not centre vertically, so the icon,
 * heading and hints sit at the top under medium padding.
 */
@Composable
fun EmptySearchResults() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f)
            .padding(DefaultSpacers.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = DrawableResources.ic_offer_search_icon),
            contentDescription = null,
            modifier = Modifier
                .clickable {  }
                .size(36.dp),
            colorFilter = ColorFilter.tint(MozzartAppTheme.colors.secondaryHighlightedText)
        )
        Spacer(modifier = Modifier.height(DefaultSpacers.reallyBig))
        Text(
            text = stringResource(id = StringResources.no_results_search),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        Spacer(modifier = Modifier.height(DefaultSpacers.medium))
        // The two hint lines are drawn at 60% alpha so they read as weaker than the full-opacity
        // heading above them.
        Text(
            modifier = Modifier.alpha(0.6f),
            text = stringResource(id = StringResources.no_similar_results),
            color = Color.White,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))

        )
        // A single space is put before the resource string; this Text is its own Column child, so
        // it shows on a new line with that space at its start.
        Text(
            modifier = Modifier.alpha(0.6f),
            text = stringResource(
                id = StringResources.please_enter_new_input
            ).let { " $it" },
            color = Color.White,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))

        )
    }
}

/**
 * The label and its trailing medium spacer share one full-width Column, so the gap below always
 * comes along wherever the label is placed.
 */
@Composable
fun SearchInfoLabel(label: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = label,
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        Spacer(modifier = Modifier.height(DefaultSpacers.medium))
    }
}

/**
 * The field does not store its text: the caller passes value and must write back what
 * onValueChange reports, or typing shows nothing. The default colors keep the container white in
 * every state and make all indicator lines transparent, so only the rounded shape outlines the
 * field.
 */
@Composable
fun SearchInputField(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    labelText: String,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = MozzartAppTheme.colors.secondary,
        focusedContainerColor = Color.White,
        unfocusedContainerColor = Color.White,
        disabledContainerColor = Color.White,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        focusedLabelColor = Color.White
    ),
    textColor: Color = MozzartAppTheme.colors.primary,
    focusRequester: FocusRequester,
    clearSearchString: () -> Unit
) {
    // Focus is tracked here, remembered across recompositions, and used only to choose whether the
    // label is drawn.
    var isFocused by remember { mutableStateOf(false) }
    // The caller's modifier comes first, then the caller-owned FocusRequester, then the focus
    // listener. RoundedCornerShape(50) means 50 percent corners, which turns the single-line field
    // into a pill.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused },
        textStyle = TextStyle(
            fontSize = 17.sp,
            fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
            textAlign = TextAlign.Center,
        ),
        label = {
            if (!isFocused && value.isEmpty()) {
                // The label shows only when the field is unfocused and empty. For example,
                // unfocused with "abc" hides it, and focused with "" also hides it, leaving the
                // centred placeholder with the same labelText.
                Text(
                    text = labelText,
                    color = textColor,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }
        },
        placeholder = {
            Text(
                text = labelText,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center
            )
        },
        leadingIcon = {
           null
        },
        trailingIcon = {
            if(value.isNotEmpty()) {
                // The clear icon appears only once there is text. Tapping it calls
                // clearSearchString, and the field empties only after the caller resets value.
                Image(
                    painter = painterResource(id = DrawableResources.ic_x_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clickable{ clearSearchString() }
                )
            }
        },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = RoundedCornerShape(50),
        colors = colors
    )
}

/**
 * Emits the highlighted header and its spacer as two loose siblings with no container, so the
 * caller's layout arranges them.
 */
@Composable
fun SearchSection(label: String) {
    Text(
        text = label,
        color = MozzartAppTheme.colors.highlighted,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
    Spacer(modifier = Modifier.height(DefaultSpacers.medium))
}

/**
 * On tap the row passes its own label to onSuggestionClick. The default is a no-op, which leaves
 * the row clickable but without effect.
 */
@Composable
fun SearchSuggestionLink(
    label: String,
    onSuggestionClick: (String) -> Unit = {}
) {
    // clickable is applied before padding, so the vertical padding also counts as part of the tap
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSuggestionClick(label) }
            .padding(vertical = DefaultSpacers.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = label,
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        // The weighted spacer takes all leftover width, which pushes the arrow to the far end
        // however long the label is.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(id = DrawableResources.ic_arrow_right_grey),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
    // This spacer sits outside the Row, so it adds a gap in the caller's layout rather than inside
    // the clickable area.
    Spacer(modifier = Modifier.height(DefaultSpacers.medium))
}

/**
 * The color parameter tints only the caption, by default white at 60% alpha. The icon always uses
 * the theme's highlighted color, and a tap anywhere in the Column calls onClick.
 */
@Composable
fun SportBetNavigationSearchComponent(
    color: Color = Color.White.copy(alpha = 0.60f),
    onClick:()->Unit
){
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .padding(start = DefaultSpacers.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order sets the box's size. The vertical padding is applied outside the 66x42 dp
        // size, so the total height is 42 dp plus twice the small spacer. The 14 dp end padding
        // then sits inside, leaving 52x42 dp for the icon.
        Box(
            modifier = Modifier
                .padding(vertical = DefaultSpacers.small)
                .size(width = 66.dp, height = 42.dp)
                .padding(end = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            // The icon fills that 52x42 dp area minus its own uneven spacer insets, which shift
            // the drawn glyph toward the bottom end.
            Image(
                painter = painterResource(id = DrawableResources.ic_offer_search_icon),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = DefaultSpacers.large,
                        top = DefaultSpacers.medium,
                        end = DefaultSpacers.medium,
                        bottom = DefaultSpacers.small
                    ),
                colorFilter = ColorFilter.tint(MozzartAppTheme.colors.highlighted)
            )

        }
        // The caption copies the shared sport title style and replaces only its color, so the font
        // and size follow that style.
        Text(
            text = stringResource(id = StringResources.search),
            style = SportBetStyles.sportTitleText.copy(color = color)
        )
    }
}
