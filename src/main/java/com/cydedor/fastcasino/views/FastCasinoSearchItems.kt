/*
 * Renders the fast casino search UI: a search field with a close image beside it, and a tappable
 * pill styled like a search field. The field keeps its own TextFieldValue state. It reports text
 * to the caller only after 300 ms without changes, and it requests focus whenever the window
 * becomes focused. The button holds no state and only forwards taps.
 */
package com.cydedor.fastcasino.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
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
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.delay

/**
 * showEnterGameName picks the placeholder string and decides whether the in-field clear button
 * exists; the typed text lives only in this composable's state, so callers cannot set it.
 */
@Composable
fun FastCasinoSearchBox(
    showEnterGameName: Boolean,
    onSearchTextChange: (String) -> Unit,
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
) {

    val windowInfo = LocalWindowInfo.current
    // Remembered so the same requester survives recomposition; it is attached to the TextField
    // through the focusRequester modifier below.
    val focusRequester = remember { FocusRequester() }

    // Request focus on the search field whenever the window gains focus
    LaunchedEffect(windowInfo) {
        // snapshotFlow emits the current focus flag first and then each change, so an already
        // focused window focuses the field at start and every later regain requests it again; the
        // collector ignores false.
        snapshotFlow { windowInfo.isWindowFocused }.collect(FocusRequestCollector(focusRequester))
    }

    // Holds the whole TextFieldValue, so cursor or selection moves also restart the debounce
    // below, not just text edits.
    var textState by remember { mutableStateOf(TextFieldValue("")) }

    // Debounce the search text before reporting it
    LaunchedEffect(textState) {
        // Keying on textState cancels the pending delay on every change, so only a value left
        // unchanged for 300 ms is reported; typing "a" then "ab" 100 ms later reports only "ab",
        // 300 ms after the second key.
        delay(300L)
        // Also runs on first composition, reporting the initial empty string after 300 ms.
        onSearchTextChange(textState.text)
    }

    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field all width left after the close image; the transparent
        // indicator colors hide the underline so only the white rounded shape shows.
        TextField(
            value = textState,
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(100.dp))
                .background(Color.White)
                .focusRequester(focusRequester),
            onValueChange = { v -> textState = v },
            leadingIcon = {

            },
            placeholder = {
                Text(
                    stringResource(if (showEnterGameName) StringResources.enter_game_name else StringResources.search),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.Normal
                )
            },
            trailingIcon = {
                if (showEnterGameName) {
                    Box(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .wrapContentSize()
                            .background(
                                color = MozzartAppTheme.colors.tertiaryBackgroundBorder,
                                shape = CircleShape
                            )
                            .clickable {
                                onClick()
                                // Clearing after onClick changes textState, so the debounce effect
                                // reports an empty string 300 ms later.
                                textState = TextFieldValue("")
                            },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Icon(
                            painter = painterResource(id = DrawableResources.ic_close),
                            contentDescription = "",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(8.dp),
                        )
                    }
                }
            },
            textStyle = LocalTextStyle.current.copy(
                textAlign = TextAlign.Center
            ),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedTextColor = Color.Black,
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                cursorColor = Color.Black,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )

        // Closes through onCloseClick only; unlike the in-field clear button, it leaves the typed
        // text as it is.
        Image(
            painter = painterResource(id = DrawableResources.ic_close_white),
            contentDescription = "Close button",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(12.dp)
                .clickable { onCloseClick() }
        )
    }
}

@Composable
fun FastCasinoSearchButton(modifier: Modifier, onClick: () -> Unit) {
        // Padding precedes clip, background and clickable, so the white pill and its tap area sit
        // 16 dp inside the caller's bounds.
        Row(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(100.dp))
                .background(Color.White)
                .clickable { onClick()},
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = DrawableResources.ic_search_casino),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 16.dp),
            )

            // fillMaxWidth takes the width left after the icon, and the 36 dp end padding narrows
            // the area the label is centered in.
            Text(
                stringResource(StringResources.search),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, end = 36.dp, bottom = 16.dp),
                color = Color.Black,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontSize = 16.sp
            )
        }
}
