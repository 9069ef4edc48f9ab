/*
 * Builds a share-code lookup screen in Compose, with a search header, a code entry row and a list
 * of saved tickets below it. ShareCodeScreen reads ShareCodeViewModel state and starts the
 * saved-ticket load once. It passes the view model's lookup, clear and reset functions, plus the
 * failure flag and navigation code, into ShareCodeInputWidget. Saved tickets come from the same
 * state and render through MyBetItemComponent. Each saved entry's repeat action leads to
 * navigateToDetails. ShareCodeInputField is a separate text-plus-button row that owns its typed
 * text and reports it through onClick.
 */
package com.cydedor.commonui.ui.sharecode.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.mybets.mainScreen.components.MyBetItemComponent
import com.cydedor.commonui.ui.sharecode.viewmodel.ShareCodeViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The typed code lives only in this composable; callers get it solely through onClick. shouldReset
 * never clears the text, it only adds the search icon and shifts the placeholder.
 */
@Composable
fun ShareCodeInputField(
    onClick: (String) -> Unit,
    resetFailure: () -> Unit,
    shouldReset: Boolean = false
) {
    // remember keeps the text across recompositions but not when the field leaves composition, so
    // it starts empty each time it is shown again.
    var ticketCode by remember { mutableStateOf("") }
    // IntrinsicSize.Min sizes the row to its tallest child so the button's fillMaxHeight matches
    // the field. Clipping after padding rounds the inner area, and a 150.dp radius exceeds half
    // the row height, giving a pill shape.
    Row(
        Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(20.dp)
            .clip(RoundedCornerShape(150.dp)), verticalAlignment = Alignment.Top
    ) {
        // Weight 0.6 next to the button's 0.4 splits the width 60/40. When the button is hidden,
        // the field is the only weighted child and takes the full row.
        TextField(
            value = ticketCode,
            onValueChange = {
                ticketCode = it
                resetFailure.invoke()
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.primaryText)
                .weight(0.6f),
            textStyle = LocalTextStyle.current.copy(
                color = MozzartAppTheme.colors.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
            ),
            placeholder = {
                Text(
                    stringResource(id = StringResources.input_ticket_code),
                    Modifier
                        .fillMaxWidth()
                        .then(if (shouldReset) Modifier.padding(end = 16.dp) else Modifier),
                    textAlign = TextAlign.Center
                )
            },
            leadingIcon =
                if (shouldReset)
                    ({ Image(painter = painterResource(DrawableResources.ic_offer_search_icon), contentDescription = "") })
                else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MozzartAppTheme.colors.primaryText,
                unfocusedContainerColor = MozzartAppTheme.colors.primaryText,
                disabledContainerColor = MozzartAppTheme.colors.primaryText,

                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,

                focusedPlaceholderColor = MozzartAppTheme.colors.secondaryText,
                unfocusedPlaceholderColor = MozzartAppTheme.colors.secondaryText,
                disabledPlaceholderColor = MozzartAppTheme.colors.secondaryText,
            )
        )
        // The submit button exists only for non-empty text, so onClick never receives an empty
        // string from here. Whitespace-only input still passes.
        if (ticketCode.isNotEmpty()) {
            Button(
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                elevation = null,
                onClick = {
                    onClick.invoke(ticketCode)
                }, modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.4f)
                    .background(MozzartAppTheme.colors.positiveBackground)
            ) {
                // The arrow is tinted with the theme's primary colour so it matches the field's
                // text colour.
                Image(
                    painter = painterResource(DrawableResources.ic_offer_arrow_right),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(MozzartAppTheme.colors.primary)
                )
            }
        }
    }


}

/**
 * Screen entry point. navigateToDetails receives a code and a flag, and the saved-ticket repeat
 * action always passes true as that flag.
 */
@Composable
fun ShareCodeScreen(
    model: ShareCodeViewModel = hiltViewModel(),
    navigateToDetails: (String, Boolean) -> Unit,
) {
    // Lifecycle-aware collection stops reading view-model updates while the screen is below
    // STARTED, and the latest value shows on return.
    val state = model.shareCodeViewState.collectAsStateWithLifecycle()

    // The Unit key runs the load once per entry into composition, not on recomposition. Leaving
    // and returning to the screen loads again.
    LaunchedEffect(Unit) {
        model.loadPlayableSavedTickets()
    }

    Column(
        Modifier.fillMaxSize(),
        Arrangement.Top,
        Alignment.Start
    ) {

        Column(
            Modifier.fillMaxWidth(),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(60.dp))

            androidx.compose.foundation.Image(
                painter = painterResource(DrawableResources.ic_offer_search_icon),
                contentDescription = "",
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(30.dp),
                alignment = Alignment.Center
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(id = StringResources.share_code),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight(600),
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(id = StringResources.enter_share_code),
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 20.dp),
                color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center
            )

            // Arguments after the first two are positional: failure flag, pending navigation code,
            // navigation callback, a reset for the found state, and false. The view-model
            // functions are passed as references, so the widget triggers lookups directly.
            ShareCodeInputWidget(
                onClick = model::getShareCodeTicket,
                resetFailure = model::clearResponse,
                state.value.fetchingTicketFailed,
                state.value.navigationShareCode,
                openDetails = navigateToDetails,
                clearFoundState = model::clearBetSlip,
                false
            )

            Spacer(modifier = Modifier.height(18.dp))

            // A null list renders nothing below the input. An empty list hides the title but still
            // builds a LazyColumn with zero items.
            state.value.savedTickets?.let { savedTickets ->
                if (savedTickets.isNotEmpty()) {
                    Text(
                        text = stringResource(id = StringResources.previous_tickets_title),
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight(600),
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }
                // The LazyColumn has no height constraint of its own and sits inside a Column that
                // does not scroll, so it uses the space left under the header.
                LazyColumn() {
                    // Items are looked up by index into the snapshot read in this composition. A
                    // new list from state recomposes the whole block.
                    items(savedTickets.size) { index ->
                        val ticket = savedTickets[index]

                        // Each saved ticket is shown with no cashout data and isCashoutProcess
                        // false, so the component renders it as a plain entry.
                        MyBetItemComponent(
                            myBetInfo = ticket.info,
                            cashout = null,
                            isCashoutProcess = false,
                            onClicked = {

                            },
                            repeatBet = {
                                ticket.info.predefinedTicketCode?.let {
                                    // Repeating a saved ticket reuses its predefinedTicketCode and
                                    // passes true. Tickets without a code do nothing when
                                    // repeated.
                                    navigateToDetails(it, true)
                                }
                            }
                        ) {}

                        // A 1.dp gap separates consecutive entries and leaves a thin divider line
                        // of background between them.
                        Spacer(modifier = Modifier.height(1.dp))
                    }

                }
            }
        }
    }
}
