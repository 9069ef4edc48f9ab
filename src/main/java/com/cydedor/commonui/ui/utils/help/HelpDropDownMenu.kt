/*
 * Builds a help dropdown that hangs below a caller-supplied anchor composable and is centred on it
 * horizontally. The caller owns the open state through expanded and onDismiss. Each item closes
 * the menu through onDismiss and hands off to a context helper or to navigateToHelp. The chat and
 * help-page items always show, while the mail, number and helpViber items show only when
 * helpInfoState holds a non-null, non-empty value for them. The anchor and menu widths are
 * measured in pixels into remembered state, which sets the menu offset on the next composition.
 */
package com.cydedor.commonui.ui.utils.help

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.sharing.openViber
import com.cydedor.data.repository.user.UserData

@Composable
fun HelpDropDownMenu(
    context: Context,
    user: UserData?,
    helpInfoState: HelpInfoState?,
    navigateToHelp: () -> Unit,
    expanded: Boolean,
    onDismiss: () -> Unit,
    anchor: @Composable () -> Unit
) {
    // Pixel widths are written by the layout callbacks below and both start at 0, so the first
    // frame uses a zero offset until measuring triggers a recomposition with real values.
    var anchorWidth by remember { mutableIntStateOf(0) }
    // Stays 0 until the menu is expanded and laid out, since the callback on the DropdownMenu only
    // runs while it is shown.
    var menuWidth by remember { mutableIntStateOf(0) }

    Box(contentAlignment = Alignment.TopStart) {
        // This inner Box wraps only the anchor, so the measured width is the anchor's own and not
        // that of the outer Box.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .onGloballyPositioned { anchorCoordinates ->
                    anchorWidth = anchorCoordinates.size.width
                }
        ) {
            anchor()
        }


        // Vertical gap between the anchor and the menu, used as the y part of the DpOffset.
        val menuMargin = 11.dp
        // The maths is done in integer pixels before conversion to dp: an anchor of 200 px and a
        // menu of 300 px give 100 - 150 = -50 px, which shifts the menu left so both centres line
        // up. Odd widths lose half a pixel each to integer division.
        val offset = with(LocalDensity.current) {
            // Center helpMenu relative to layout
            (anchorWidth / 2 - menuWidth / 2).toDp()
        }

        // The menu is placed relative to the enclosing Box, so the x offset counts from the
        // anchor's start edge.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
            modifier = Modifier
                .onGloballyPositioned { menuCoordinates ->
                    menuWidth = menuCoordinates.size.width
                },
            offset = DpOffset(offset, menuMargin),
        ) {
            // The chat item is always shown. It opens the Daldario chat only when both the domain
            // and the deployment id are present; otherwise it falls back to the plain chat, which
            // accepts a null user email and display name.
            DropdownMenuItem(
                onClick = {
                    onDismiss()
                    val daldarioDomain =
                        helpInfoState?.daldarioChatState?.daldarioDomain
                    val daldarioChatDeploymentId =
                        helpInfoState?.daldarioChatState?.daldarioDeploymentId

                    if (daldarioDomain != null && daldarioChatDeploymentId != null) {
                        startDaldarioChatActivity(
                            context,
                            daldarioDomain,
                            daldarioChatDeploymentId
                        )
                    } else {
                        startChatActivity(
                            context,
                            user?.email,
                            user?.displayName
                        )
                    }
                },
                text = {
                    HelpMenuItemText(
                        text = stringResource(R.string.chat_drop_down_menu_item)
                    )
                }
            )

            // A null helpInfoState makes the whole expression null, so isNullOrEmpty hides this
            // item exactly as an empty mail string would.
            if (!helpInfoState?.helpMail.isNullOrEmpty()) {
                // Unlike the other items, this one starts the email before it dismisses the menu.
                DropdownMenuItem(
                    onClick = {
                        context.sendEmail(helpInfoState?.helpMail)
                        onDismiss()
                    },
                    text = {
                        HelpMenuItemText(
                            text = helpInfoState?.helpMail ?: ""
                        )
                    }
                )
            }

            // Uses the same null and empty rule as the mail item, and the testTag lets UI tests
            // find this entry.
            if (!helpInfoState?.helpNumber.isNullOrEmpty()) {
                DropdownMenuItem(
                    modifier = Modifier.testTag("linkHelp"),
                    onClick = {
                        onDismiss()
                        context.callNumber(helpInfoState?.helpNumber)
                    },
                    text = {
                        HelpMenuItemText(
                            text = helpInfoState?.helpNumber ?: ""
                        )
                    }
                )
            }
            // The help-page entry has no condition, so it and the chat item are present even when
            // helpInfoState is null.
            DropdownMenuItem(
                modifier = Modifier.testTag("linkFAQ"),
                onClick = {
                    onDismiss()
                    navigateToHelp()
                },
                text = {
                    HelpMenuItemText(
                        text = stringResource(R.string.top_bar_support_menu_item_1),
                    )
                }
            )

            // The label is a fixed string resource, not helpViber itself, unlike the mail and
            // number items, which show their own values.
            if (!helpInfoState?.helpViber.isNullOrEmpty()) {
                DropdownMenuItem(
                    onClick = {
                        onDismiss()
                        context.openViber(helpInfoState?.helpViber)
                    },
                    text = {
                        HelpMenuItemText(
                            text = stringResource(R.string.top_bar_support_menu_item_2),
                        )
                    }
                )
            }
        }
    }
}

/**
 * Shared label style for every entry. fillMaxWidth together with centred alignment centres the
 * text across the menu's width.
 */
@Composable
private fun HelpMenuItemText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        text,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
        color = Color.Black,
        textAlign = TextAlign.Center,
        modifier = modifier.fillMaxWidth()
    )
}
