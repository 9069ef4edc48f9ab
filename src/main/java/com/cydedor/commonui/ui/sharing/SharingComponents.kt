/*
 * Draws the ticket sharing bottom sheet, where the user picks conversations from the view model's
 * state, sets the anonymous and pay-in/payout switches, types a message and sends it.
 * MozzAppConversationsBottomSheet collects the view model state and builds the list from
 * ConversationItem rows, each holding a MozzAppCheckbox; both controls toggle the same
 * conversation id in the view model. The two switch values and the message text live only in
 * composition state and reach the view model together through sendMessage. The system dismiss
 * request, the close icon and a tap on the result banner each call onDismiss and then
 * clearSharingState, so the view model's sharing state is reset whichever of these closes the
 * sheet.
 */
package com.cydedor.commonui.ui.sharing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.base.bottomBorder
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.IndependentAuthenticationDialog
import kotlinx.coroutines.launch

/**
 * A getter, so each read builds a new lambda; the text uses the same 13sp regular font as the
 * message field's text style.
 */
val ticketMessagePlaceholder: @Composable () -> Unit
    get() = {
        Text(
            text = stringResource(id = StringResources.mozzap_ticket_message_placeholder),
            color = Color.White,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }

/**
 * One selectable conversation row; the row itself and its checkbox are both wired to the same
 * onClick, so either one toggles this conversation.
 */
@Composable
fun ConversationItem(
    photoUrl: String,
    title: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint recolours the photo with 30% white, and a null contentDescription leaves the
        // image unannounced, so the title text describes the row.
        AsyncImage(
            model = photoUrl,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            colorFilter = ColorFilter.tint(Color.White.copy(alpha = 0.3f))
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = title,
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        // The weighted spacer takes the leftover width, which pushes the checkbox to the end of
        // the row.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        MozzAppCheckbox(
            selected = selected,
            onClick = onClick,
        )
    }
}

/**
 * Round 22dp toggle; clip comes before border and clickable, so the ripple stays inside the
 * circle, and the 4dp inner padding leaves 14dp for the check icon (22 minus 2 times 4).
 */
@Composable
fun MozzAppCheckbox(
    selected: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(22.dp)
            .clip(CircleShape)
            .border(
                width = 1.dp,
                color = if (selected) MozzartAppTheme.colors.highlighted else Color.White.copy(alpha = 0.3f),
                shape = CircleShape
            )
            .clickable(onClick = onClick)
            .padding(4.dp),
        contentAlignment = Alignment.Center
    ) {
        // Nothing is composed when unselected, so the box then shows only its 30% white border.
        if (selected) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                tint = MozzartAppTheme.colors.highlighted
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MozzAppConversationsBottomSheet(
    modalSheetState: SheetState,
    mozzappViewModel: MozzappViewModel,
    accountViewModel: AccountViewModel,
    launchLogin: () -> Unit,
    onDismiss: () -> Unit
) {
    // Lifecycle-aware collection stops reading while the lifecycle is below STARTED; the list, the
    // send row and the result banner all read this one state.
    val mozzappState by mozzappViewModel.mozzapState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // Switch values are kept here rather than in the view model; they survive recomposition, start
    // false each time the sheet enters composition and are handed to sendMessage.
    var isAnonymous by remember { mutableStateOf(false) }
    var showPayInOut by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once per entry into composition and sees only the state at that
    // moment; the token is requested only when no conversations are loaded, so reopening with a
    // filled list skips the call.
    LaunchedEffect(Unit) {
        if (mozzappState.conversations.isEmpty()) {
            mozzappViewModel.getMozzappToken()
        }
    }
    // Dismissing this dialog logs the user out, while its login action goes to launchLogin; it
    // sits outside the sheet's content, so it does not depend on the sheet being visible.
    IndependentAuthenticationDialog(
        onDismissClick = { accountViewModel.logoutUser() },
        goToLogin = launchLogin
    )

    ModalBottomSheet(
        onDismissRequest = { onDismiss(); mozzappViewModel.clearSharingState()},
        sheetState = modalSheetState,
        modifier = Modifier.addBottomPadding(),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = MozzartAppTheme.colors.primaryBackground,
        content = {
            if (modalSheetState.isVisible) {
                // Composed only while the sheet reports itself visible; once it is hidden, this
                // column and every state remembered inside it leave composition.
                Column(
                    modifier = Modifier
                        .background(MozzartAppTheme.colors.secondary)
                        .fillMaxSize()
                ) {
                    // Header row; SpaceBetween places the title at the start and the close icon at
                    // the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MozzartAppTheme.colors.secondary)
                            .bottomBorder(
                                color = MozzartAppTheme.colors.primary,
                                height = 2.dp
                            )
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(StringResources.ticket_sharing),
                            color = Color.White,
                            style = SportBetStyles.topHeaderTitleText
                        )
                        // Size 28dp with 8dp padding leaves a 12dp glyph, and because clickable
                        // comes after padding, only that inner 12dp area responds to taps.
                        Icon(
                            painter = painterResource(id = DrawableResources.ic_close_x),
                            contentDescription = "Close button",
                            modifier = Modifier
                                .size(28.dp).padding(8.dp)
                                .clickable(
                                    enabled = true,
                                    onClick = {
                                        // Hide the sheet first, then notify the caller once the animation completes
                                        scope.launch { modalSheetState.hide() }.invokeOnCompletion {
                                            // invokeOnCompletion also runs when the hide coroutine
                                            // is cancelled, so the caller is notified even if the
                                            // animation is interrupted.
                                            onDismiss()
                                            mozzappViewModel.clearSharingState()
                                        }
                                    }
                                ),
                            tint = Color.White
                        )
                    }
                    // Each switch writes straight into the local state above; the view model
                    // learns of these values only when send is pressed.
                    Row(
                        modifier = Modifier
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        MozzAppSwitch(
                            stringResource(StringResources.anonymous_ticket),
                            isAnonymous,
                            onCheck = { isAnonymous = it }
                        )
                        Spacer(modifier = Modifier.width(24.dp))
                        MozzAppSwitch(
                            stringResource(StringResources.show_payin_payout),
                            showPayInOut,
                            onCheck = { showPayInOut = it },
                        )
                    }
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = MozzartAppTheme.colors.primary
                    )
                    // Weight 1 makes the list fill the height left between the dividers, while the
                    // header, the switch row and the bottom row keep their natural size.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Keys are conversation ids, which Compose requires to be unique within
                        // the list, so a duplicate id makes the list throw; a null photo or
                        // subject falls back to an empty string.
                        items(items = mozzappState.conversations, key = { it.id }) {
                            ConversationItem(
                                photoUrl = it.photoUrl ?: "",
                                title = it.subject ?: "",
                                selected = mozzappViewModel.isConversationSelected(it.id),
                                onClick = { mozzappViewModel.toggleConversation(it.id) }
                            )
                        }
                    }
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = MozzartAppTheme.colors.primary
                    )
                    // The result banner replaces the send row; when both flags are set, success
                    // decides the colour, the icon and the text.
                    if (mozzappState.successSharing || mozzappState.errorSharing) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    if (mozzappState.successSharing) MozzartAppTheme.colors.secondaryNotificationBackground
                                    else MozzartAppTheme.colors.notificationErrorBackground
                                )
                                .clickable {
                                    onDismiss(); mozzappViewModel.clearSharingState()
                                }
                                .padding(horizontal = 20.dp, vertical = 24.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Icon(
                                imageVector = if (mozzappState.successSharing) Icons.Default.Check else Icons.Default.Error,
                                modifier = Modifier.size(12.dp),
                                tint = if (mozzappState.successSharing) MozzartAppTheme.colors.positiveBackground else Color.Red,
                                contentDescription = null
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = stringResource(
                                    if (mozzappState.successSharing) StringResources.share_success else StringResources.error_sharing
                                ),
                                fontSize = 14.sp
                            )
                        }
                    } else if (mozzappState.selectedConversations.isNotEmpty()) {
                        // Shown only while no result is displayed and at least one conversation is
                        // selected.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(end = 20.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Remembered inside this branch, so the text is dropped whenever the
                            // row leaves composition, for example after every conversation is
                            // deselected or once a result banner appears.
                            var message by remember { mutableStateOf("") }
                            // An edit that would pass 200 characters is rejected whole: with 195
                            // characters typed, pasting 10 more leaves the field at 195 rather
                            // than cutting it to 200.
                            TextField(
                                value = message,
                                onValueChange =
                                {
                                    if (it.length <= 200) message = it
                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(top = 4.dp),
                                colors = TextFieldDefaults.textFieldColors(
                                    textColor = Color.White,
                                    backgroundColor = Color.Transparent,
                                    cursorColor = Color.White,
                                    focusedIndicatorColor = Color.Transparent,
                                    unfocusedIndicatorColor = Color.Transparent,
                                ),
                                singleLine = true,
                                textStyle = LocalTextStyle.current.copy(
                                    fontSize = 13.sp,
                                    fontFamily = FontFamily(
                                        Font(Font2.proximanova_regular)
                                    )
                                ),
                                placeholder = { Text("") }
                            )
                            // Counter shows the current length against the limit, for example
                            // 42/200.
                            Text(
                                text = "${message.length}/200",
                                color = Color.White,
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                modifier = Modifier.padding(end = 16.dp)
                            )
                            // Sends the current text together with both switch values; the text
                            // may be empty, and nothing here clears the field afterwards.
                            Icon(
                                painter = painterResource(id = DrawableResources.ic_send),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(18.dp)
                                    .clickable( onClick = {
                                        mozzappViewModel.sendMessage(message, isAnonymous, showPayInOut)
                                    }
                                    ),
                                tint = MozzartAppTheme.colors.highlighted
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * A label followed by a Material switch held to 16dp height; the switch is fully controlled,
 * showing checked and reporting each change through onCheck without keeping state of its own.
 */
@Composable
fun MozzAppSwitch(
    label: String,
    checked: Boolean,
    onCheck: (Boolean) -> Unit
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        Text(
            text = label,
            fontSize = 13.sp,
            modifier = Modifier.padding(end = 8.dp),
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheck,
            modifier = Modifier
                .height(16.dp),
            colors = SwitchDefaults.colors(
                checkedThumbColor = MozzartAppTheme.colors.highlighted,
                checkedTrackColor = MozzartAppTheme.colors.highlighted.copy(alpha = 0.3f),
                uncheckedThumbColor = MozzartAppTheme.colors.tertiary,
                uncheckedTrackColor = Color.Black,
            )
        )
    }
}
