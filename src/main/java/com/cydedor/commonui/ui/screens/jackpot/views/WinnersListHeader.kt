/*
 * Draws the header above a jackpot winners list. It switches between a compact title row and an
 * expanded search layout, chosen by the searchOpen flag in the view model's state. Data flows one
 * way: jackpotViewState drives what is drawn, and taps and typing go back through
 * updateQueryState, search and updateSearchOpen. The caller owns whether the type picker is open,
 * passing it in as filterExpanded and toggling it through toggleBottomPicker. FilterButton and the
 * stateless JackpotsSearchInputField are the building blocks of both layouts, and
 * getTextFromJackpotOption supplies the filter label.
 */
package com.cydedor.commonui.ui.screens.jackpot.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.jackpot.JackpotViewModel
import com.cydedor.commonui.ui.screens.jackpot.JackpotWinnersType
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Holds no query or search state of its own; everything except the focus requester is read from or
 * written to the view model, so the header redraws whenever jackpotViewState emits.
 */
@Composable
internal fun WinnersListHeader(
    jackpotViewModel: JackpotViewModel,
    filterExpanded: Boolean,
    toggleBottomPicker: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each read of value below
    // subscribes this composable to recomposition.
    val jackpotViewState = jackpotViewModel.jackpotViewState.collectAsStateWithLifecycle()

    // Remembered so the same requester survives recompositions; a new instance each pass would
    // detach from the field's focusRequester modifier.
    val focusRequester = remember { FocusRequester() }

    // Both branches read the same selectedJackpotOption, so switching modes keeps the chosen
    // winners type.
    if (jackpotViewState.value.searchOpen) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Takes all spare width in the row through weight(1f), leaving the spacer and
                // close icon at their fixed sizes.
                JackpotsSearchInputField(
                    modifier = Modifier.weight(1f),
                    value = jackpotViewState.value.queryText,
                    onValueChange = { query ->
                        jackpotViewModel.updateQueryState(query ?: "")
                        jackpotViewModel.search()
                    },
                    labelText = when (jackpotViewState.value.selectedJackpotOption) {
                        // The when has no else branch, so a new JackpotWinnersType value will not
                        // compile until a label is chosen here; LUCKY and LOTTO ask for a code,
                        // LIVE and CASINO for a name.
                        JackpotWinnersType.LUCKY, JackpotWinnersType.LOTTO -> stringResource(
                            StringResources.insert_code
                        )

                        JackpotWinnersType.LIVE, JackpotWinnersType.CASINO -> stringResource(
                            StringResources.insert_name
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text
                    ),
                    focusRequester = focusRequester,
                    clearSearchString = { jackpotViewModel.updateQueryState("") }
                )

                // Keeps a fixed horizontal gap between the field and the close icon; its height
                // has no effect on a Row's spacing.
                Spacer(
                    modifier = Modifier
                        .width(DefaultSpacers.reallyBig)
                        .height(DefaultSpacers.medium)
                )

                // Because clickable comes first in the modifier chain, the touch area covers the
                // later padding too: 16 dp wide by 20 dp tall (4 dp top padding plus the 16 dp
                // size), while the inner 2 dp padding shrinks the drawn icon to 12 by 12 dp.
                Icon(
                    modifier = Modifier
                        .clickable {
                            // Closing the search also empties the query, so reopening shows the
                            // placeholder label instead of old text.
                            jackpotViewModel.updateSearchOpen()
                            jackpotViewModel.updateQueryState("")
                        }
                        .padding(top = 4.dp)
                        .size(16.dp)
                        .align(Alignment.CenterVertically)
                        .padding(2.dp),
                    painter = painterResource(DrawableResources.ic_close_x),
                    tint = Color.White,
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.height(18.dp))

            // The filter stays available under the search field, so the winners type can be
            // changed without leaving search mode.
            FilterButton(
                stringResource(getTextFromJackpotOption(jackpotViewState.value.selectedJackpotOption)),
                filterExpanded,
                { toggleBottomPicker() }
            )
        }
    } else {
        // Collapsed mode: a title row on the theme's tertiary color, with the filter and search
        // icon pushed to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.tertiary)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title absorb the leftover width, which is what moves the filter
            // and icon to the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(StringResources.winners),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )

            FilterButton(
                stringResource(getTextFromJackpotOption(jackpotViewState.value.selectedJackpotOption)),
                filterExpanded,
                { toggleBottomPicker() }
            )

            Spacer(modifier = Modifier.width(16.dp))
            // Opening search clears the query before flipping the flag, the reverse order of the
            // close icon above; either way the query is empty while the layout changes.
            Icon(
                modifier = Modifier
                    .size(22.dp)
                    .clickable {
                        jackpotViewModel.updateQueryState("")
                        jackpotViewModel.updateSearchOpen()
                    },
                painter = painterResource(DrawableResources.ic_offer_search_icon),
                tint = MozzartAppTheme.colors.highlighted,
                contentDescription = null
            )
        }
    }
}

/**
 * Returns a string resource id rather than text, so callers must resolve it with stringResource;
 * the exhaustive when maps each of the four types to one label.
 */
fun getTextFromJackpotOption(selectedOption: JackpotWinnersType): Int {
    return when (selectedOption) {
        JackpotWinnersType.LUCKY -> StringResources.lucky_super_6
        JackpotWinnersType.LOTTO -> StringResources.number_games
        JackpotWinnersType.LIVE -> StringResources.live
        JackpotWinnersType.CASINO -> StringResources.slot_games
    }
}

/**
 * The whole row, label and arrow together, is the tap target, and it calls onClick on every tap
 * without tracking expanded itself.
 */
@Composable
fun FilterButton(jackpotTypeName: String, expanded: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = jackpotTypeName,
            color = MozzartAppTheme.colors.highlighted,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
        )

        // Fixed 4 dp gap between the type name and the 8 dp arrow.
        Spacer(
            modifier = Modifier.width(4.dp)
        )

        // Arrow points up while the filter picker is expanded
        Icon(
            painter = painterResource(DrawableResources.ic_menu_arrow_down_white),
            modifier = Modifier
                .size(8.dp)
                .rotate(if (expanded) 180f else 0f),
            contentDescription = null,
            tint = Color.White.copy(alpha = 0.6f),
        )
    }
}

/**
 * Stateless apart from focus: the text comes in as value and each edit goes out through
 * onValueChange. A caller that ignores the edit leaves the field unchanged. The (String?)
 * parameter type still accepts BasicTextField's non-null String, because function parameter types
 * are contravariant.
 */
@Composable
fun JackpotsSearchInputField(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String?) -> Unit,
    labelText: String,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    focusRequester: FocusRequester,
    clearSearchString: () -> Unit
) {
    // Tracks focus only to decide between the placeholder label and the real text field; it is not
    // stored anywhere else.
    var isFocused by remember {
        mutableStateOf(false)
    }

    // A 100 dp corner radius gives a pill shape at any height up to 200 dp; the background sits
    // before focusRequester in the chain, so it is drawn behind the whole decoration box.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(100.dp)
            )
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Updated on every focus change, so gaining focus swaps the label out on the next
                // recomposition even while value is still empty.
                isFocused = it.isFocused
            },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        textStyle = TextStyle(
            color = MozzartAppTheme.colors.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
        ),
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 8.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed left inset before the search glyph, since the decoration Row has only
                // vertical padding.
                Spacer(
                    modifier = Modifier.width(16.dp)
                )

                // Decorative search glyph tinted with the theme's secondary color; it has no click
                // handler.
                Image(
                    painterResource(DrawableResources.ic_offer_search_icon),
                    modifier = Modifier.size(20.dp),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MozzartAppTheme.colors.secondary),
                )

                // Takes the width left over between the glyph and the optional clear button;
                // IntrinsicSize.Max sizes its height to its tallest content, label or text.
                Box(
                    modifier = Modifier
                        .padding(DefaultSpacers.medium)
                        .weight(1f)
                        .height(IntrinsicSize.Max),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Label acts as a placeholder until the field is focused or has text
                    if (!isFocused && value.isEmpty()) {
                        // Shown in place of innerTextField, so the label and the typed text never
                        // draw at the same time.
                        Text(
                            text = labelText,
                            color = Color.Black.copy(
                                alpha = 0.6f
                            ),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        )
                    } else
                        innerTextField()
                }

                // The clear button exists only while there is text, so an empty field has one
                // fewer child and the text area widens.
                if (value.isNotEmpty()) {
                    Image(
                        painterResource(
                            DrawableResources.ic_x_circle
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .clickable {
                                // Clearing goes through the caller's callback instead of editing
                                // value here, so the parent decides what an empty query triggers.
                                clearSearchString.invoke()
                            },
                    )

                    // Right inset after the clear button, matching the layout only while the
                    // button is visible.
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )
                }
            }
        }
    )
}
