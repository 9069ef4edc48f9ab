/*
 * Builds the casino search header with two Compose widgets: CasinoSearchBox, an editable
 * pill-shaped field, and CasinoSearchButton, a tappable pill with no text input. In the box, the
 * typed text stays in local state. A keyed effect debounces that text by 300 ms before handing it
 * to onSearchTextChange, and a flag makes sure an emptied field is reported at most once. A second
 * effect pulls keyboard focus into the field each time the window becomes focused. The other user
 * actions go straight to the caller's callbacks with no shared state.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.delay

/**
 * isGameSearch picks the placeholder string and decides whether the inner clear chip appears;
 * onClick fires only from that chip, not from tapping the field, and onCloseClick only from the
 * outer white close image.
 */
@Composable
fun CasinoSearchBox(
    isGameSearch: Boolean,
    onSearchTextChange: (String) -> Unit,
    onClick: () -> Unit,
    onCloseClick: () -> Unit
) {

    // Used as the effect key, so the focus collector restarts only if the window info object
    // itself changes.
    val windowInfo = LocalWindowInfo.current

    // Remembered so the same requester stays attached to the field's modifier across
    // recompositions; effects run after composition, so the modifier is in place before
    // requestFocus is called.
    val focusRequester = remember {
        FocusRequester()
    }

    LaunchedEffect(windowInfo) {
        // Request focus for the text field whenever the window gains focus
        snapshotFlow { windowInfo.isWindowFocused }.collect { isFocused ->
            if (isFocused) {
                focusRequester.requestFocus()
            }
        }
    }
    // TextFieldValue carries selection and cursor as well as text, so a cursor move alone also
    // produces a new state value.
    var textState by remember { mutableStateOf(TextFieldValue()) }
    // True once a non-empty query has actually been delivered.
    var hasReportedQuery by remember { mutableStateOf(false) }
    // Keying on textState cancels the running block, including its pending delay, on every change.
    // Typing "a", "ab", "abc" less than 300 ms apart delivers only "abc", and a cursor-only change
    // restarts the wait and resends the same text.
    LaunchedEffect(textState) {
        // An empty field reaches onSearchTextChange only once after a non-empty query was
        // reported, so deleting the text resets the caller's query. The close icon clears
        // through onClick instead.
        if (textState.text.isNotEmpty()) {
            delay(300)
            onSearchTextChange(textState.text)
            // Set only after the send completes, so a keystroke that cancels the delay leaves the
            // flag unchanged.
            hasReportedQuery = true
        } else if (hasReportedQuery) {
            hasReportedQuery = false
            onSearchTextChange(textState.text)
        }
    }

    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all row width left after the close image; clip precedes
        // background so the white fill follows the rounded shape.
        TextField(
            value = textState,
            onValueChange = {
                textState = it
            },
            modifier = Modifier
                .weight(1f)
                .clip(shape = RoundedCornerShape(100.dp))
                .background(Color.White)
                .focusRequester(focusRequester),
            textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
            placeholder = {
                Text(
                    text = stringResource(
                        if (isGameSearch) StringResources.enter_game_name
                        else StringResources.search
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontWeight = FontWeight.Normal
                )
            },
            leadingIcon = {
                Icon(
                    painter = painterResource(DrawableResources.ic_offer_search_icon),
                    contentDescription = ""
                )
            },
            trailingIcon = {
                if (isGameSearch) {
                    // Rendered only for game search, so plain search offers no in-field clear.
                    Box(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .wrapContentSize()
                            .background(
                                MozzartAppTheme.colors.tertiaryBackgroundBorder,
                                CircleShape
                            )
                            .clickable {
                                // onClick runs before the reset. Because the reset clears
                                // hasReportedQuery, the debounce effect sends nothing for it.
                                onClick()
                                hasReportedQuery = false
                                // The new empty value retriggers the debounce effect, which finds
                                // the flag false and stays silent.
                                textState = TextFieldValue()
                            }
                    ) {
                        Icon(
                            painter = painterResource(DrawableResources.ic_close),
                            contentDescription = "",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(8.dp)
                        )
                    }
                }
            },
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedTextColor = Color.Black,
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                cursorColor = Color.Black,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
        // Tapping this only calls onCloseClick; the field's text and flag are left as they are.
        Image(
            painter = painterResource(DrawableResources.ic_close_white),
            contentDescription = "Close button",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(12.dp)
                .clickable { onCloseClick() }
        )
    }
}

/**
 * Renders the same white pill look as the search box, but the whole row is one click target that
 * reports taps and accepts no text; clip comes before clickable so the touch ripple stays inside
 * the rounded shape.
 */
@Composable
fun CasinoSearchButton(onClick: () -> Unit) {

    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(100.dp))
            .background(Color.White)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_offer_search_icon),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 16.dp)
        )
        // fillMaxWidth lets the label take the rest of the row after the icon, so centering
        // happens in that remaining space; the vertical padding sets the pill's height.
        Text(
            text = stringResource(StringResources.search),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
